/*
 * Deletes one education entry by id through an authenticated GraphQL mutation POSTed to graphql.
 * ItemIdFormBody is given the id and the QUERY_DELETE template. The result is read as
 * SCMutationResponse, like the create and update requests.
 */
package app.network.request

import app.network.body.ItemIdFormBody
import com.stepstone.base.network.generic.SCMutationResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class DeleteEducationRequest(private val id: Int,
                             requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    :
        SCResponseJsonRequest<SCMutationResponse>(
                "graphql",
                SCBaseRequest.HttpMethod.POST,
                requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getBody(): SCJsonSerializable = ItemIdFormBody(id, QUERY_DELETE)

    override fun getResponseClass(): Class<SCMutationResponse> {
        return SCMutationResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        /**
         * One integer placeholder: with id 42 the mutation reads deleteEducation ( input : {id:
         * 42} ). Unlike create and update, it selects no fields. Because the placeholder is %d,
         * the value filled in must be an integer.
         */
        private const val QUERY_DELETE =
                "{\"query\":\"mutation{deleteEducation ( input : {id: %1\$d} ) }\"}"
    }
}
