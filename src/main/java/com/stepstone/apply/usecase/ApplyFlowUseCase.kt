/*
 * Connects the embedded apply web view to the rest of the app. It fetches the redirect address
 * through the network repository and turns messages from the web page into an event plus apply
 * data. It also reports each flow stage to the tracking listener. Most track methods send the
 * event's message text under web_view_event_name, and some add the loading time or the listing ID.
 * The class keeps no state, so the caller decides which methods to call and in what order.
 */
package com.stepstone.apply.usecase

import apply.ApplyData
import apply.ApplyFormRedirect
import apply.EmbeddedApplyFlowEvent
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import app.tracking2.TrackingListener

class ApplyFlowUseCase @Inject constructor(
    private val networkRepository: ApplyFlowNetworkRepository,
    private val trackingRepository: TrackingListener
) {
    /**
     * Delegates straight to the repository with no caching, so each call builds a new address.
     */
    suspend fun fetchRedirectUri(jobAdID: String): ApplyFormRedirect {
        return networkRepository.buildRedirectUri(jobAdID = jobAdID)
    }

    fun trackFlowAbortError() {
        trackingRepository.trackDismissed(
            mutableMapOf("web_view_event_name" to EmbeddedApplyFlowEvent.FLOW_ABORT_ERROR.message)
        )
    }

    fun trackAuthenticationExpired() {
        trackingRepository.trackViewed(
            mutableMapOf("web_view_event_name" to EmbeddedApplyFlowEvent.FLOW_AUTHENTICATION_EXPIRED.message)
        )
    }

    fun trackLoadingTime(loadingTime: Long) {
        trackingRepository.trackShown(mutableMapOf("loadingTime" to loadingTime.toString()))
    }

    fun trackFlowEnded(applyInfo: ApplyData, listingId: String) {
        // A LinkedHashMap keeps the type before the method. Null fields are left out, so if both
        // are null an empty map is still sent.
        val applyInfoData = LinkedHashMap<String, String>()
        applyInfo.applicationType?.let { applyInfoData["job.embeddedapplicationformtype"] = it }
        applyInfo.applicationMethod?.let { applyInfoData["job.embeddedapplicationmethod"] = it }
        trackingRepository.trackTransition(
            applyInfoData,
            mutableMapOf("web_view_event_name" to EmbeddedApplyFlowEvent.FLOW_ENDED.message),
            listingId
        )
    }

    /**
     * The loading time goes out twice: as loadingTime in the first map and as
     * web_view_loading_time beside the event name.
     */
    fun trackReturnedError(loadingTime: Long) {
        trackingRepository.trackChanged(
            mutableMapOf("loadingTime" to loadingTime.toString()),
            mutableMapOf(
                "web_view_event_name" to EmbeddedApplyFlowEvent.FLOW_RETURNED_ERROR.message,
                "web_view_loading_time" to loadingTime.toString()
            )
        )
    }

    fun trackFlowStarted(loadingTime: Long) {
        trackingRepository.trackUpdated(
            mutableMapOf("loadingTime" to loadingTime.toString()),
            mutableMapOf(
                "web_view_event_name" to EmbeddedApplyFlowEvent.FLOW_STARTED.message,
                "web_view_loading_time" to loadingTime.toString()
            )
        )
    }

    fun trackApplyInfo(applyInfo: ApplyData, listingId: String) {
        // Builds the map the same way as trackFlowEnded, but sends it through trackAction with no
        // event name.
        val applyInfoData = LinkedHashMap<String, String>()
        applyInfo.applicationType?.let { applyInfoData["job.embeddedapplicationformtype"] = it }
        applyInfo.applicationMethod?.let { applyInfoData["job.embeddedapplicationmethod"] = it }
        trackingRepository.trackAction(applyInfoData, listingId)
    }

    fun trackFlowNowSucceeded() {
        trackingRepository.trackClicked(
            mutableMapOf("web_view_event_name" to EmbeddedApplyFlowEvent.FLOW_NOW_SUCCEEDED.message)
        )
    }

    /**
     * Lowercasing with Locale.ROOT lets values such as ThirdParty match on any device locale. A
     * null applyData or a null type gives false.
     */
    fun isThirdParty(applyData: ApplyData?): Boolean {
        return applyData?.applicationType?.lowercase(Locale.ROOT) == THIRD_PARTY
    }

    fun parseWebViewMessage(message: WebViewMessage): Pair<EmbeddedApplyFlowEvent?, ApplyData> {
        // The event is null when the name matches no EmbeddedApplyFlowEvent message. The data is
        // still built, with null fields when message.data is null or lacks a key.
        val event = EmbeddedApplyFlowEvent.values().find { event -> event.message == message.eventName }
        val data = message.data
        val info = ApplyData(
            applicationType = data?.get(APPLICATION_TYPE),
            applicationMethod = data?.get(APPLICATION_METHOD)
        )
        return Pair(event, info)
    }

    companion object {
        /**
         * The lowercase value that marks a third-party application, and the keys read from the web
         * view message data.
         */
        private const val THIRD_PARTY = "thirdparty"
        private const val APPLICATION_TYPE = "applicationType"
        private const val APPLICATION_METHOD = "applicationMethod"
    }
}
