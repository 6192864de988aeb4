/*
 * Connects the bratara screen to the network repository and local storage: fetching builds the
 * page URI, parsing turns a web view message into an event type and listing id, and unsaving
 * deletes a stored offer.
 */
package com.stepstone.search.jobad.bratara.usecase

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.bratara.repository.BrataRaNetworkRepository
import javax.inject.Inject
import app.local.LocalRepository
import membersareamodel.ListingId
import membersareamodel.BrataRaEventType
import membersareamodel.BrataRaUri

class BrataRaUseCase @Inject constructor(
    private val networkRepository: BrataRaNetworkRepository,
    private val localRepository: LocalRepository,
) {

    suspend fun fetchBrataRa(isPartialView: Boolean): BrataRaUri =
        networkRepository.buildBrataRaUri(isPartialView)

    /**
     * A missing data map or listingId key still yields a ListingId, holding null.
     */
    fun parseMessage(message: WebViewMessage): Pair<BrataRaEventType?, ListingId> =
        Pair(
            BrataRaEventType.values()
                .firstOrNull { type -> type.eventName == message.eventName },
            ListingId(message.data?.get("listingId"))
        )

    fun unsaveListing(listingId: String?) {
        listingId?.let { localRepository.deleteOffer(it) }
    }
}
