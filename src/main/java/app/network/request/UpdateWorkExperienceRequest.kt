/*
 * Edits an existing work-experience entry. An authenticated POST to the "graphql" path carries a
 * mutation built by WorkExperienceTemplateBody from the model and a six-slot template. The reply
 * is parsed as an EmptyResponse.
 */
package app.network.request

import app.network.body.WorkExperienceTemplateBody
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import app.api3.EmptyResponse

class UpdateWorkExperienceRequest(
    private val workExperienceModel: WorkExperienceModel,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<EmptyResponse>(
    "graphql",
    HttpMethod.POST,
    requestComponentsHolder
) {
    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun requiresAuthentication(): Boolean = true

    override fun getBody(): SCJsonSerializable {
        // These are the create mutation's slots shifted by one. %1$d holds the integer id
        // unquoted, %2$s to %5$s hold position, startDate, endDate and companyName as quoted
        // strings, and %6$b gives isCurrentJob as true or false. The mutation selects no fields.
        val queryPattern =
            "{\"query\":\"mutation{updateWorkExperience(" +
                    "input:{id: %1\$d, position: " +
                    "\\\"%2\$s\\\", startDate: \\\"%3\$s\\\", endDate: " +
                    "\\\"%4\$s\\\", companyName: " +
                    "\\\"%5\$s\\\", isCurrentJob: %6\$b})}\"}"
        return WorkExperienceTemplateBody(workExperienceModel, queryPattern)
    }

    override fun getResponseClass(): Class<EmptyResponse> = EmptyResponse::class.java
}
