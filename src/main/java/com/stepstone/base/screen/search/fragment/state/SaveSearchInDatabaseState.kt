/*
 * Search-screen state that, once attached, saves a recent search on a background task. The task
 * stamps the search with the current time, writes it through the DAO and clears the recent-search
 * repository. Results come back through this class's TaskCallback methods. On success the fragment
 * moves to SearchSavedState, the source is recorded and the screen closes; on error the failure is
 * only logged before the same state change.
 */
package com.stepstone.base.screen.search.fragment.state

import app.api.RecentSearchRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import app.navigation.MainNavigationIntents
import app.navigation.SavedSearchIntents
import injection.ServiceLocator
import javax.inject.Inject
import logging.Logger

class SaveSearchInDatabaseState(private val search: RecentSearch, private val source: String) : SearchFragmentState(), TaskCallback<Unit> {

    @Inject
    lateinit var dateProvider: SCDateProvider

    @Inject
    lateinit var homeIntentFactory: MainNavigationIntents

    @Inject
    lateinit var searchRepository: RecentSearchRepository

    @Inject
    lateinit var searchResultScreenIntentFactory: SavedSearchIntents

    @Inject
    lateinit var setSearchSourceUseCase: SetSearchSourceUseCase

    private fun applySearchSource() {
        setSearchSourceUseCase(source)
        fragment.closeScreen()
    }

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)
        val activity = fragment.getScActivity()
        // Without a ServiceLocator for the activity, no injection or task happens, neither
        // callback fires, and the fragment stays in this state.
        if (!ServiceLocator.isAvailable(activity)) {
            return
        }

        ServiceLocator.inject(this, activity)
        object : SCDatabaseTask<Unit>(this) {
            override fun doInBackground() {
                saveSearch()
            }

            fun saveSearch() {
                val searchDao = databaseHelper.getRecentSearchDao()
                val time = dateProvider.now()
                // The time is written onto the passed search object itself, so the caller's
                // instance carries the new refresh date too.
                search.refreshDate = time
                searchDao.createOrUpdate(search)
                searchRepository.clearRecentSearches()
            }
        }.execute()
    }

    override fun onSuccess(result: Unit) {
        fragment.setState(SearchSavedState())
        applySearchSource()
    }

    override fun onError(exception: Throwable) {
        Logger.error(exception)
        fragment.setState(SearchSavedState())
    }
}
