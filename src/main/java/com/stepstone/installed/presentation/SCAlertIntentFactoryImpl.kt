/*
 * Builds intents for creating, editing and listing job alerts, always against the injected
 * Application rather than a caller's context. The create paths target CreateAlertActivity and
 * always carry the jobAgentSource extra. Editing targets EditAlertActivity, keyed by alert id.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import analytics2.ApplySource
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.feature.alerts.screen.create.CreateAlertActivity
import com.stepstone.feature.alerts.screen.edit.EditAlertActivity
import app.navigation.JobAlertIntents
import app.database.SearchType
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertIntentFactoryImpl(
    private val application: Application
) : JobAlertIntents {

    private fun createAlertIntent() = Intent(application, CreateAlertActivity::class.java)

    private fun createEditAlertIntent() = Intent(application, EditAlertActivity::class.java)

    override fun createJobAlertIntent(
        criteriaType: SearchType?,
        criteriaId: Any?,
        jobAgentSource: ApplySource
    ): Intent {
        val intent = createAlertIntent()
        // With a criteria type, the type first adds criteriaId to the intent in its own way and is
        // then stored under searchType. With null, neither is written and criteriaId is ignored.
        criteriaType?.let {
            criteriaType.addToIntent(intent, criteriaId)
            intent.putExtra("searchType", criteriaType)
        }
        intent.putExtra("jobAgentSource", jobAgentSource)

        return intent
    }

    override fun createJobAlertFromSearchIntent(
        searchCriteria: SearchCriteria,
        jobAgentSource: ApplySource
    ) = createAlertIntent()
        .putExtra("customSearchCriteria", searchCriteria)
        .putExtra("jobAgentSource", jobAgentSource)

    override fun createJobAlertByIdIntent(alertId: String): Intent {
        val intent = createEditAlertIntent()
        intent.putExtra("alertId", alertId)

        return intent
    }

    /**
     * The alert list reuses the create path with no criteria, so its intent carries only
     * jobAgentSource.
     */
    override fun createJobAlertListIntent(jobAgentSource: ApplySource) =
        createJobAlertIntent(
            null,
            null,
            jobAgentSource
        )
}
