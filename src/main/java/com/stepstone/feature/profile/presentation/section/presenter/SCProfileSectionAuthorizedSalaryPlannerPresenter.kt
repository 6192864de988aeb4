/*
 * Shows or hides the salary planner entry once, when a view is attached: it is visible only if the
 * SHOW_SALARY_PLANNER flag is enabled and the stored country matches Germany's code. A click on
 * the planner is only reported to event tracking and changes no state here.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import com.stepstone.base.domain.service.SCFeatureResolver as FeatureResolver
import features.FeatureFlag
import mvp.BasePresenter
import app.api.ProfileEventTrackingRepository
import app.api.SettingsStore as SCPreferencesRepository
import salaryplanner.SalaryPlannerPresenter
import salaryplanner.SalaryPlannerView
import toothpick.InjectConstructor
import java.util.Locale

@InjectConstructor
class SCProfileSectionAuthorizedSalaryPlannerPresenter(
    private val featureResolver: FeatureResolver,
    private val preferenceRepository: SCPreferencesRepository,
    private val eventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<SalaryPlannerView>(), SalaryPlannerPresenter {

    override fun attachView(mvpView: SalaryPlannerView) {
        super.attachView(mvpView)

        // Visibility is worked out only at attach time, so a later change to the flag or the
        // stored country shows up only on the next attach.
        updateSalaryPlannerVisibility()
    }

    override fun onPlannerClicked() {
        eventTrackingRepository.trackSalaryPlannerClicked()
    }

    private fun updateSalaryPlannerVisibility() {
        view?.setSalaryPlannerVisible(
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SALARY_PLANNER) && isGermanMarket()
        )
    }

    private fun isGermanMarket(): Boolean {
        val marketLocale = preferenceRepository.getCountryName()
        // Locale.GERMANY.country is "DE" and the match ignores case, so a stored "de" or "DE" both
        // count as Germany.
        val isGermany = marketLocale.equals(Locale.GERMANY.country, true)

        return isGermany
    }
}
