/*
 * Holds the paging and session state that discover screens share. Screen state is published
 * through a LiveData, and paging progress lives in an immutable InternalDataState. shouldLoad
 * checks the current screen state to decide whether another load may begin.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extensions.increment
import app.model.SCUserRecommendationsModel
import app.result.Result
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import tracking2.SearchAndListingTrackingInfo

open class SCAbstractDiscoverViewModel @Inject constructor(sessionUtil: SCSessionUtil) : ViewModel() {

    private var refreshing = false
    val mutableScreenState = MutableLiveData<ScreenState>()

    data class ScreenState(
        val userRecommendationsModel: SCUserRecommendationsModel?,
        val isLoading: Result,
        val hasFinished: Boolean = false
    )

    var internalDataState: InternalDataState = InternalDataState()

    /**
     * Read once at construction. After that, session changes reach this flag only through the
     * isLoggedIn setter.
     */
    private var loggedIn: Boolean = sessionUtil.isLoggedIn()

    val pageSize = 50

    val prefetchDistance: Long = 5L

    /**
     * Example: a non-null state with hasFinished false and isLoading equal to Result.Empty returns
     * true. Once hasFinished is true, the result is false even when force is set.
     */
    protected fun shouldLoad(screenState: SCAbstractDiscoverViewModel.ScreenState?, force: Boolean): Boolean {
        return screenState != null
            && !screenState.hasFinished
            && (screenState.isLoading == Result.Empty || force)
    }

    data class InternalDataState(val currentPage: Long = 0L)

    val currentPage: Long get() = internalDataState.currentPage

    var isLoggedIn: Boolean
        get() = loggedIn
        set(value) {
            loggedIn = value
        }

    var isRefreshing: Boolean
        get() = refreshing
        set(value) {
            refreshing = value
        }

    class Pagination(val limit: Int, val currentPage: Int, val offset: Int)

    fun createPageEvent(position: Int) =
        SearchAndListingTrackingInfo("discover-page_user-recommender", "Discover", position.increment())

    companion object {
    }
}
