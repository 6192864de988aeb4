/*
 * Creates an education entry on the user's profile by POSTing a GraphQL mutation to the graphql
 * endpoint. The mutation text lives in QUERY_CREATE, and EducationQueryBody receives both the
 * model and that template to produce the body. The response is read as SCMutationResponse.
 */
package app.network.request

import app.network.body.EducationQueryBody
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.SCMutationResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class CreateEducationRequest(private val educationItemModel: SCEducationItemModel,
                             requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    :
        SCResponseJsonRequest<SCMutationResponse>(
                "graphql",
                SCBaseRequest.HttpMethod.POST,
                requestComponentsHolder) {

    /**
     * GraphQL carries everything in the body, so no query parameters are added.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getBody(): SCJsonSerializable = EducationQueryBody(educationItemModel, QUERY_CREATE)

    override fun getResponseClass(): Class<SCMutationResponse> {
        return SCMutationResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        /**
         * Positional format placeholders: 1 (school name) and 3 (subject) are strings wrapped in
         * escaped quotes, while 2 (qualification) and 4 (finish year) are integers. With "Uni", 2
         * and "Math" the input reads schoolName: \"Uni\", qualification: 2, subject: \"Math\". The
         * mutation selects only the new id.
         */
        private const val QUERY_CREATE =
                "{\"query\":\"mutation{createEducation(input:{schoolName: \\\"%1\$s\\\", qualification: %2\$d, subject: \\\"%3\$s\\\", finishYear: %4\$d}){ id }}\"}"
    }
}
