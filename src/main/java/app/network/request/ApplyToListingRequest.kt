/*
 * Submits an application to a single listing. The constructor fixes the listing-specific path and
 * the POST method. The base request class then calls the overrides to get the body, the response
 * type and the authentication flag, and it reads the reply as a HistoryResponse.
 */
package app.network.request

import app.network.body.ApplyRequestBody
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.TypedIdApi
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import app.api3.HistoryResponse

/**
 * The listing id is formatted into the path once, at construction, so "abc" yields
 * "listings/abc/apply". The three nullable payload parts are kept for getBody.
 */
class ApplyToListingRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    listingServerId: String,
    private val coverLetterContent: String?,
    private val attachments: List<TypedIdApi>?,
    private val screeningAnswerList: List<ScreeningAnswerApi>?
) : SCResponseJsonRequest<HistoryResponse>(
    String.format("listings/%s/apply", listingServerId),
    HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun getResponseClass(): Class<HistoryResponse> = HistoryResponse::class.java

    override fun requiresAuthentication(): Boolean = true
    override fun getBody(): ApplyRequestBody {
        // A new body is built on each call from the stored values, and any nulls are passed to
        // ApplyRequestBody as they are.
        return ApplyRequestBody(coverLetterContent, attachments, screeningAnswerList)
    }
}
