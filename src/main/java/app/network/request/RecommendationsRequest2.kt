package app.network.request

import app.api3.StatusResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class RecommendationsRequest2(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent,SCDefaultHostRequestComponent>,
    listingServerId: String,
    private val limit: Int,
    private val userId: String?,
    private val excludedIds: List<String>?
) : SCResponseJsonRequest<StatusResponse>(
    String.format(
        "recommendations/listing/%s",
        listingServerId
    ),
    SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {


    /**
     * Runs after the superclass constructor, so it overrides whatever timeout the base class set.
     */
    init {
        timeout = RECOMMENDATIONS_TIMEOUT
    }

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // limit is always sent, including zero or negative values, since no check is made here.
        uriBuilder.addIntParameter("limit", limit)
        uriBuilder.addOptionalParameter("userId", userId)
        // joinToString uses ", " as separator, so ["a", "b"] becomes "a, b". A null list passes
        // null, while an empty list passes an empty string.
        uriBuilder.addOptionalParameter("exclude", excludedIds?.joinToString())
    }

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        private const val RECOMMENDATIONS_TIMEOUT = 10000
    }
}
