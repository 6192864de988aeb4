/*
 * Declares Intent factories for job alerts: built from search criteria, from a search, from an
 * alert id, or as a list, most of them tagged with an ApplySource.
 */
package app.navigation

import android.content.Intent
import analytics2.ApplySource
import app.database.SearchType
import com.stepstone.base.domain.model.SearchCriteria

interface JobAlertIntents {

    /**
     * criteriaId is typed Any?, so the contract places no limit on its type, and criteriaType may
     * also be null.
     */
    fun createJobAlertIntent(criteriaType: SearchType?, criteriaId: Any?, jobAgentSource: ApplySource): Intent

    fun createJobAlertFromSearchIntent(searchCriteria: SearchCriteria, jobAgentSource: ApplySource): Intent

    fun createJobAlertByIdIntent(alertId: String): Intent

    fun createJobAlertListIntent(jobAgentSource: ApplySource): Intent

}
