/*
 * Adds a work-experience entry through an authenticated GraphQL mutation. No path is passed to
 * SCGraphQlRequest, only the method and components. getBody combines the model with a five-slot
 * template in WorkExperienceQueryBody, and the answer is read as a plain SCMutationResponse.
 */
package app.network.request

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCMutationResponse
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.network.body.WorkExperienceQueryBody
import holder.RequestComponentsHolder

class CreateWorkExperienceRequest(
    private val workExperienceModel: WorkExperienceModel,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) :
    SCGraphQlRequest<SCMutationResponse>(HttpMethod.POST, requestComponentsHolder) {
    override fun addUriParameters(uriBuilder: UriBuilder) {}

    /**
     * The slots are positional. %1$s position, %2$s startDate, %3$s endDate and %4$s companyName
     * sit inside escaped quotes as strings, while %5$b renders isCurrentJob bare as true or false,
     * so values must arrive in exactly this order.
     */
    override fun getBody(): SCJsonSerializable = WorkExperienceQueryBody(
        workExperienceModel,
        "{\"query\":\"mutation{createWorkExperience(input:{position: " +
                "\\\"%1\$s\\\", startDate: \\\"%2\$s\\\", endDate: " +
                "\\\"%3\$s\\\", companyName: \\\"%4\$s\\\", isCurrentJob: %5\$b})}\"}"
    )

    override fun getResponseClass(): Class<SCMutationResponse> = SCMutationResponse::class.java

    override fun requiresAuthentication(): Boolean = true
}
