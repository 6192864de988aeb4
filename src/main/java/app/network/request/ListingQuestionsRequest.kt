package app.network.request

import app.api3.SearchResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class ListingQuestionsRequest (
    listingId: String,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
): SCResponseJsonRequest<SearchResponse>(String.format("listings/%s/questions", listingId), SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {
    /**
     * Empty; the listing is selected by the path alone.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<SearchResponse> {
       return SearchResponse::class.java
    }
}
