/*
 * Reads all work-experience entries of the authenticated profile. As an SCGraphQlRequest, it
 * passes only the POST method and components up to the base. getBody wraps a fixed query in
 * QueryTextBody, and the reply is parsed as a ListResponse.
 */
package app.network.request

import app.network.body.QueryTextBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import app.api3.ListResponse

class WorkExperiencesQueryRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCGraphQlRequest<ListResponse>(HttpMethod.POST, requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun requiresAuthentication(): Boolean = true

    override fun getBody(): SCJsonSerializable {
        // A shorthand query with no slots. Each entry returns id, position, companyName,
        // startDate, endDate and isCurrent, and the text is split across two literals only for
        // line length.
        val queryPattern =
            "{\"query\":\"{profile{workExperiences {id position companyName " +
                    "startDate endDate isCurrent} }}\"}"
        return QueryTextBody(queryPattern)
    }

    override fun getResponseClass(): Class<ListResponse> = ListResponse::class.java
}
