/*
 * Turns an incoming deep-link intent into one navigation event for the view. handleDeepLink first
 * forwards any cid found on the link's URI through cidEvents, whose observer (registered in init)
 * emits it as a user event. It then runs the result-list deep-link use case with a
 * ResultListCallback bound to the same intent. That callback maps the outcome to a ViewEvent
 * posted on events, and a failure still opens the next activity. onCleared disposes both use
 * cases.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.cid
import event.SingleLiveEvent
import livedata.SingleEventLiveData
import toothpick.InjectConstructor
import app.observer.UseCaseObserver

@InjectConstructor
class BottomNavigationDeepLinkResolverViewModel(
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val resultListDeepLinkHandlingUseCase: ResultListDeepLinkHandlingUseCase,
    private val trackerManager: SCTrackerManager,
    private val nonFatalExceptionEventFactory: SCNonFatalExceptionEventFactory
) : ViewModel() {

    /**
     * Internal channel for cids: only handleDeepLink writes to it and only the observer in init
     * reads it.
     */
    private val cidEvents = SingleLiveEvent<String>()

    /**
     * Backing source for events, written only by ResultListCallback and exposed to the view as
     * read-only LiveData.
     */
    private val eventSource = SingleEventLiveData<ViewEvent>()
    val events get(): LiveData<ViewEvent> = eventSource

    /**
     * Outcomes the view must act on; OpenNextActivity and ShowUnsupportedLocationError carry the
     * original deep-link intent.
     */
    sealed interface ViewEvent {
        data class OpenNextActivity(val intent: Intent) : ViewEvent
        data class RequestCountryChange(val country: String) : ViewEvent
        data class ShowUnsupportedLocationError(val location: String, val nextActivityIntent: Intent) : ViewEvent
    }

    init {
        // Every cid extracted from a deep link is reported as a user event; the completion is ignored
        cidEvents.observe { cid ->
            emitDeepLinkCidUseCase.executeWithAction(
                UserEventEmitDeepLinkCidUseCase.Params(cid)
            ) {}
        }
    }

    fun handleDeepLink(intent: Intent) {
        val uri = intent.data

        val deepLinkCid = uri?.cid

        // A link without a URI or without a cid emits nothing here, but the use case below still
        // runs and receives a null uri when the intent has no data.
        deepLinkCid?.let { cidEvents.setValue(it) }

        resultListDeepLinkHandlingUseCase.execute(
            ResultListCallback(intent),
            uri
        )
    }

    override fun onCleared() {
        cidEvents.clear()
        emitDeepLinkCidUseCase.dispose()
        resultListDeepLinkHandlingUseCase.dispose()
        super.onCleared()
    }

    private inner class ResultListCallback(private val intent: Intent) : UseCaseObserver<ResultListDeepLinkHandlingUseCase.DeepLinkResult>() {
        override fun onSuccess(result: DeepLinkResult) {
            // For example, NoOp yields OpenNextActivity with the unchanged intent, while
            // RequiresCountryChange carries only the country and no intent.
            when (result) {
                DeepLinkResult.NoOp -> eventSource.value = ViewEvent.OpenNextActivity(intent)
                is DeepLinkResult.RequiresCountryChange -> eventSource.value = ViewEvent.RequestCountryChange(result.country)
                is DeepLinkResult.UnsupportedLocationError -> eventSource.value = ViewEvent.ShowUnsupportedLocationError(result.location, intent)
            }
        }

        // Failures are reported and the app continues with the original intent
        override fun onError(e: Throwable) {
            trackerManager.track(nonFatalExceptionEventFactory.createThrowableNonFatalEvent(e))
            eventSource.value = ViewEvent.OpenNextActivity(intent)
        }
    }

}
