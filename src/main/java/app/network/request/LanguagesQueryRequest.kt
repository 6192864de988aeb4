/*
 * Fetches the authenticated profile's languages with a fixed GraphQL query. Nothing is
 * parameterised, so RawTextBody receives the complete JSON text with no slots to fill. The POST to
 * the "graphql" path returns a PagedListResponse.
 */
package app.network.request

import app.network.body.RawTextBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import app.api3.PagedListResponse

class LanguagesQueryRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) :
    SCResponseJsonRequest<PagedListResponse>(
        "graphql",
        HttpMethod.POST,
        requestComponentsHolder
    ) {
    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun getBody(): SCJsonSerializable {
        // The query has no operation keyword, so it runs as a read in GraphQL shorthand. It
        // selects the id, name and level of each language.
        val queryPattern =
            "{\"query\":\"{profile{languages {id name level } }}\"}"
        return RawTextBody(queryPattern)
    }

    override fun getResponseClass(): Class<PagedListResponse> = PagedListResponse::class.java

    override fun requiresAuthentication(): Boolean = true
}
