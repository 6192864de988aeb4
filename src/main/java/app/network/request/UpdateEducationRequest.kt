/*
 * Updates an existing education entry through an authenticated GraphQL mutation POSTed to graphql.
 * EducationTemplateBody is given the model and QUERY_UPDATE. The reply is read as
 * SCMutationResponse, the same type CreateEducationRequest and DeleteEducationRequest use.
 */
package app.network.request

import app.network.body.EducationTemplateBody
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.SCMutationResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class UpdateEducationRequest(private val educationItemModel: SCEducationItemModel,
                             requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    :
        SCResponseJsonRequest<SCMutationResponse>(
                "graphql",
                SCBaseRequest.HttpMethod.POST,
                requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getBody(): SCJsonSerializable = EducationTemplateBody(educationItemModel, QUERY_UPDATE)

    override fun getResponseClass(): Class<SCMutationResponse> {
        return SCMutationResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        /**
         * Same fields as the create template with the entry id put first, so every index shifts by
         * one. Placeholders 1 (id), 3 (qualification) and 5 (finish year) are integers, while 2
         * (school name) and 4 (subject) are quoted strings. Filling 7, "Uni", 2, "Math" gives
         * input:{id: 7, schoolName: \"Uni\", qualification: 2, subject: \"Math\", ...}. The
         * mutation returns the id.
         */
        private const val QUERY_UPDATE =
                "{\"query\":\"mutation{updateEducation(input:{id: %1\$d, schoolName: \\\"%2\$s\\\", qualification: %3\$d, subject: \\\"%4\$s\\\", finishYear: %5\$d}){ id }}\"}"
    }
}
