package app.network.request

import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.TranslatedListingIdApi
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.BffHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class TranslateRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, BffHostRequestComponent>,
    listingId: String
) : SCResponseJsonRequest<TranslatedListingIdApi>(String.format("translate/%s", listingId), SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    /**
     * No query parameters; only the path carries the listing.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {

    }

    override fun getResponseClass(): Class<TranslatedListingIdApi> {
        return TranslatedListingIdApi::class.java
    }

}
