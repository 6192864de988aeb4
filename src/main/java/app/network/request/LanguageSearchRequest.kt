/*
 * Searches languages by keyword while leaving out the given ids. An authenticated POST to the
 * "graphql" path carries a query built by ExcludedIdsQueryBody from the keyword, the excluded ids
 * and a two-slot template. The matches come back as an ItemListResponse.
 */
package app.network.request

import app.network.body.ExcludedIdsQueryBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import app.api3.ItemListResponse

class LanguageSearchRequest(
    private val keyword: String,
    private val excludedIds: List<String>,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) :
    SCResponseJsonRequest<ItemListResponse>(
        "graphql",
        HttpMethod.POST,
        requestComponentsHolder
    ) {
    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun getBody(): SCJsonSerializable {
        // %1$s puts the keyword inside escaped quotes, while %2$s sits between bare brackets, so
        // whatever fills it must already read as a GraphQL list body. Each match returns only id
        // and name.
        return ExcludedIdsQueryBody(
            keyword,
            excludedIds,
            "{\"query\":\"{languages(input:{keyword: \\\"%1\$s\\\", excludedIds: [%2\$s]})" +
                    "{ id name }}\"}"
        )
    }

    override fun getResponseClass(): Class<ItemListResponse> = ItemListResponse::class.java

    override fun requiresAuthentication(): Boolean = true
}
