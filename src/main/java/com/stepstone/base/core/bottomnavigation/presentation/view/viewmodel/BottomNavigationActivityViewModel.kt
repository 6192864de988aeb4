/*
 * Publishes badge changes as ShowBadge or HideBadge actions on one LiveData, one tab per action.
 * Being LiveData, a newly attached observer receives only the latest action, not one per tab. Jobs
 * and alerts badges are checked on every onResumed and whenever a login event arrives. The
 * discover badge has its own listener, started only when the recommendations flag is on at
 * creation. The tab-resumed calls set badges directly, without asking any use case.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SavedListingsStore
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationTab
import com.stepstone.base.domain.interactor.CheckIfUserHaveNewDiscoverRecommendationsUseCase
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase

/**
 * Shared by the bottom navigation screen and its tab roots: tells which tab shows a badge. My jobs
 * shows one while there are jobs in the list, alerts while an alert has new offers, discover while
 * there are new recommendations (when that tab is on); a tab's badge goes once the tab is opened.
 */
class BottomNavigationActivityViewModel(
    private val recommendationsRepository: SavedListingsStore,
    private val checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
    private val checkIfUserHavePendingAlertsUseCase: CheckIfUserHavePendingAlertsUseCase,
    private val checkIfUserHaveNewDiscoverRecommendationsUseCase: CheckIfUserHaveNewDiscoverRecommendationsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val featureFlags: FeatureFlags
) : ViewModel() {

    private val mutableBadgeActions = MutableLiveData<BadgeAction>()
    val badgeActions: LiveData<BadgeAction> = mutableBadgeActions

    init {
        // A login or logout changes the user's jobs and alerts, so their badges are checked again.
        listenForLoginEventUseCase.executeWithActions(null, { refreshBadges() })
        // The flag is read once at creation, so turning it on later does not start the discover
        // listener.
        if (featureFlags.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            checkIfUserHaveNewDiscoverRecommendationsUseCase.executeWithActions(null, { hasNew ->
                updateBadge(BottomNavigationTab.DISCOVER, hasNew)
            })
        }
    }

    /**
     * Re-checks jobs and alerts each time the screen resumes. The discover badge is left to its
     * listener.
     */
    fun onResumed() = refreshBadges()

    fun onMyJobsTabResumed() = updateBadge(BottomNavigationTab.MY_JOBS, false)

    fun onAlertsRootResumed() = updateBadge(BottomNavigationTab.ALERTS, false)

    /**
     * Only when the tab reports no new recommendations is the repository marked clean. The badge
     * then follows the same value, so false hides it and true keeps it shown.
     */
    fun onDiscoverTabResumed(hasNewRecommendations: Boolean) {
        if (!hasNewRecommendations) recommendationsRepository.markClean()
        updateBadge(BottomNavigationTab.DISCOVER, hasNewRecommendations)
    }

    private fun refreshBadges() {
        // The two checks run independently. Each updates only its own tab when it succeeds, and a
        // failure leaves that badge as it was.
        checkIfUserHavePendingJobsUseCase.executeWithSuccessAction { updateBadge(BottomNavigationTab.MY_JOBS, it) }
        checkIfUserHavePendingAlertsUseCase.executeWithSuccessAction { updateBadge(BottomNavigationTab.ALERTS, it) }
    }

    private fun updateBadge(tab: BottomNavigationTab, show: Boolean) {
        mutableBadgeActions.value = if (show) BadgeAction.ShowBadge(tab) else BadgeAction.HideBadge(tab)
    }

    override fun onCleared() {
        // All four use cases are disposed, including the discover one that only runs when its flag
        // was on.
        listenForLoginEventUseCase.dispose()
        checkIfUserHaveNewDiscoverRecommendationsUseCase.dispose()
        checkIfUserHavePendingJobsUseCase.dispose()
        checkIfUserHavePendingAlertsUseCase.dispose()
        super.onCleared()
    }

    /**
     * Carries the tab, so one LiveData can serve every tab's badge.
     */
    sealed class BadgeAction {
        abstract val tab: BottomNavigationTab

        data class ShowBadge(override val tab: BottomNavigationTab) : BadgeAction()
        data class HideBadge(override val tab: BottomNavigationTab) : BadgeAction()
    }
}
