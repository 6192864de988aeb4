/*
 * Sits between the result-list ViewModel and its repositories. It passes request building to the
 * network repository and click events to the tracker. It also parses WebView messages into an
 * event and its data.
 */
package com.stepstone.resultlist.usecase

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import app.tracking.resultlist.ResultListTracking
import resultlist.analytics.ResultListData
import searchresult.ResultListRequest
import resultlist.analytics.SearchResultEvent
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository
import javax.inject.Inject

class ResultListUseCase @Inject constructor(
    private val networkRepository: ResultListNetworkRepository,
    private val trackingRepository: ResultListTracking
) {

    /**
     * Get search result list input data
     */
    suspend fun fetchResults(): ResultListRequest {
        return networkRepository.buildResultListRequest()
    }


    fun trackJobAdClicked(data: ResultListData) {
        val dataLayer = LinkedHashMap<String, String>()
        trackingRepository.trackJobAdClicked(dataLayer)
    }


    fun trackJobAlertBannerClicked(data: ResultListData) {
        val dataLayer = LinkedHashMap<String, String>()
        trackingRepository.trackJobAlertBannerClicked(dataLayer)
    }

    fun trackLoginBannerClicked(data: ResultListData) {
        val dataLayer = LinkedHashMap<String, String>()
        trackingRepository.trackLoginBannerClicked(dataLayer)
    }


    /**
     * The event is the first SearchResultEvent whose message equals the event name, or null if
     * none matches. Each data field is null when the message has no data map or lacks that key.
     * For example, a message carrying only jobAdID yields null whatText and whereText.
     */
    fun parseMessage(message: WebViewMessage): Pair<SearchResultEvent?, ResultListData> {
        return Pair(
            SearchResultEvent.values().find { it.message == message.eventName },
            ResultListData(
                jobAdID = message.data?.get("jobAdID"),
                whatText = message.data?.get("whatText"),
                whereText = message.data?.get("whereText")
            )
        )
    }
}
