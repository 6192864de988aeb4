/*
 * Backs a summary screen that fetches a listing count for given search criteria and reports the
 * outcome as one-off Success or Error events. Visibility lives in a two-flag state: load shows
 * progress and hides content, and the callbacks clear only the progress flag. listingCount caches
 * the result, so loadIfNeeded fetches only when no count is known. A failure resets the cache to
 * null, so the next loadIfNeeded fetches again. updateVisibility then sets both flags from whether
 * a count exists.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.model.SearchCriteria
import livedata.SingleEventLiveData
import toothpick.InjectConstructor
import tracking.EventLogger
import tracking.EventTrackingRepository

@InjectConstructor
class FirstVisitSummaryViewModel(
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val firstVisitPageViewTrackingRepository: EventLogger,
    private val firstVisitEventTrackingRepository: EventTrackingRepository,
) : ViewModel() {

    /**
     * Null means no count has been loaded yet or the last load failed.
     */
    var listingCount: Int? = null

    /**
     * Starts with progress shown and content hidden, so the value is never null.
     */
    internal val _screenState = MutableLiveData(SummarySreenState(showContent = false, inProgress = true))
    val summaryData: LiveData<SummarySreenState> = _screenState

    val events = SingleEventLiveData<Event>()

    private fun loadListingCount(searchCriteria: SearchCriteria) {
        _screenState.value = summaryData.value?.withVisibility(false, true)

        getListingCountUseCase.executeWithActions(
            searchCriteria,
            {
                listingCount = it

                // Success leaves showContent unchanged; content is shown only after
                // updateVisibility runs.
                _screenState.value = _screenState.value?.withVisibility(inProgress = false)

                events.value = Event.Success
            },
            {
                // Clearing the cached count lets loadIfNeeded fetch again later.
                listingCount = null

                _screenState.value = _screenState.value?.withVisibility(inProgress = false)

                events.value = Event.Error
            }
        )
    }

    fun load(searchCriteria: SearchCriteria) {
        loadListingCount(searchCriteria)
    }

    fun loadIfNeeded(searchCriteria: SearchCriteria) {
        if (listingCount == null) {
            loadListingCount(searchCriteria)
        }
    }

    fun updateVisibility() {
        // Content is shown once a listing count is known, progress otherwise
        _screenState.value = _screenState.value?.withVisibility(listingCount != null, listingCount == null)
    }

    fun onFinishClicked() {
        firstVisitEventTrackingRepository.trackSkip()
    }

    fun onPageView() {
        firstVisitPageViewTrackingRepository.trackWhatSummary()
    }

    fun onPageLeave() {
        firstVisitPageViewTrackingRepository.trackWhereSummary()
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes the use case when the ViewModel is cleared.
        getListingCountUseCase.dispose()
    }

    data class SummarySreenState(val showContent: Boolean, val inProgress: Boolean) {

        /**
         * Copies the state, changing only the flags that are passed in.
         */
        fun withVisibility(
            showContent: Boolean = this.showContent,
            inProgress: Boolean = this.inProgress
        ): SummarySreenState {
            return SummarySreenState(showContent, inProgress)
        }
    }

    sealed class Event {
        object Error : Event()
        object Success : Event()
    }
}
