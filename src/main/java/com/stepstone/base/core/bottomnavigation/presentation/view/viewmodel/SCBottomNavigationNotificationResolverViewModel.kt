/*
 * Handles a tap on a recent-search notification in one call, loadRecentSearch. It answers through
 * a single LiveData action that the screen observes to move on. All notifications are cancelled
 * before the update starts. The success and failure paths post the same OpenBottomNavigation
 * action, so the outcome of the update never blocks navigation.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.search.input.NotificationHelper
import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase
import logging.Logger

/**
 * Behind a tap on a recent-search notification: makes the tapped search the current recent search
 * again, tidies the remaining notification groups and then asks for the bottom navigation screen.
 * The screen is opened whether or not the search could be updated.
 */
class SCBottomNavigationNotificationResolverViewModel(
    private val updateRecentSearchInDatabaseUseCase: SCUpdateRecentSearchInDatabaseUseCase,
    private val notificationHelper: NotificationHelper
) : ViewModel() {

    sealed class RecentSearchAction {
        object OpenBottomNavigation : RecentSearchAction()
    }

    private val recentSearchAction = MutableLiveData<RecentSearchAction>()

    fun getRecentSearchAction(): LiveData<RecentSearchAction> = recentSearchAction

    /**
     * searchId may be null. It goes to the use case unchanged and appears as null in the failure
     * log message.
     */
    fun loadRecentSearch(searchId: Int?) {
        notificationHelper.cancelAll()
        updateRecentSearchInDatabaseUseCase.executeWithActions(
            searchId,
            { recentSearchAction.value = RecentSearchAction.OpenBottomNavigation },
            { error ->
                Logger.error(error, "Recent search $searchId could not be updated")
                recentSearchAction.value = RecentSearchAction.OpenBottomNavigation
            }
        )
    }

    override fun onCleared() {
        // Disposes the update along with the view model.
        updateRecentSearchInDatabaseUseCase.dispose()
        super.onCleared()
    }
}
