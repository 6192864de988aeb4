/*
 * Passes URI building through to the network repository and maps web view messages to a job-ad
 * event type and id.
 */
package com.stepstone.search.jobad.jobad.usecase

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.jobad.repository.JobAdNetworkRepository
import javax.inject.Inject
import jobadmodel.JobAdEventType
import jobadmodel.JobAdId
import jobadmodel.JobAdUri

class JobAdUseCase @Inject constructor(private val networkRepository: JobAdNetworkRepository) {

    suspend fun fetchJobAdUri(jobAdID: String, isDescriptionOnly: Boolean): JobAdUri =
        networkRepository.buildJobAdUri(jobAdID, isDescriptionOnly)

    /**
     * No matching event name gives a null type; missing data or a missing jobAdId key gives a
     * JobAdId holding null.
     */
    fun parseMessage(message: WebViewMessage): Pair<JobAdEventType?, JobAdId> =
        Pair(
            JobAdEventType.values()
                .firstOrNull { type -> type.eventName == message.eventName },
            JobAdId(message.data?.get("jobAdId"))
        )
}
