/*
 * Deletes one work-experience entry by id. It extends SCGraphQlRequest, so only the POST method
 * and components go to the base. getBody wraps the id with a mutation template in ItemIdQueryBody,
 * the reply is an SCMutationResponse, and the call requires authentication.
 */
package app.network.request

import app.network.body.ItemIdQueryBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCMutationResponse
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class DeleteWorkExperienceRequest(
    private val id: Int,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) :
    SCGraphQlRequest<SCMutationResponse>(HttpMethod.POST, requestComponentsHolder) {
    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun getBody(): SCJsonSerializable {
        // The template is split across two literals only for length. Joined, its sole slot %1$d
        // takes the integer id without quotes.
        return ItemIdQueryBody(
            id,
            "{\"query\":\"mutation{deleteWorkExperience ( input : " +
                    "{id: %1\$d} ) }\"}"
        )
    }

    override fun getResponseClass(): Class<SCMutationResponse> = SCMutationResponse::class.java

    override fun requiresAuthentication(): Boolean = true
}
