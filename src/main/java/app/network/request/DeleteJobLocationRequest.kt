/*
 * Removes a work-preferences job location by id. The request POSTs to the "graphql" path with
 * authentication, builds its body from the id and a one-slot template through ItemIdTemplateBody,
 * and reads the reply as an SCMutationResponse.
 */
package app.network.request

import app.network.body.ItemIdTemplateBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCMutationResponse
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class DeleteJobLocationRequest(
    private val id: Int,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<SCMutationResponse>(
    "graphql",
    HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun requiresAuthentication(): Boolean = true

    override fun getBody(): SCJsonSerializable {
        // %1$d is an integer slot, so an id of 42 gives {id: 42} with no quotes. GraphQL ignores
        // the spaces around the parentheses and the colon, and the mutation selects no fields.
        val queryPattern =
            "{\"query\":\"mutation{deleteWorkPreferencesJobLocation ( input : {id: %1\$d} ) }\"}"
        return ItemIdTemplateBody(id, queryPattern)
    }

    override fun getResponseClass(): Class<SCMutationResponse> = SCMutationResponse::class.java
}
