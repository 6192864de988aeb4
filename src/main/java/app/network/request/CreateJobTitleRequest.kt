/*
 * Creates a work-preferences job title through an authenticated GraphQL mutation sent by POST.
 * getBody pairs the title name with a JSON template. The reply is read as JobTitleCreateResult,
 * whose data carries the new title's id.
 */
package app.network.request

import app.network.body.JobTitleQueryBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class CreateJobTitleRequest(
    private val name: String,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCGraphQlRequest<JobTitleCreateResult>(HttpMethod.POST, requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {}

    override fun getBody(): SCJsonSerializable {
        // The Kotlin escapes \\\" leave \" in the text, so the template reads
        // {"query":"mutation{createWorkPreferencesJobTitle(input:{ name: \"%1$s\"}){id}}"}. Its
        // single string slot sits inside escaped quotes, and the selection asks only for id.
        return JobTitleQueryBody(
            name,
            "{\"query\":\"mutation{" +
                    "createWorkPreferencesJobTitle(" +
                    "input:{ name: \\\"%1\$s\\\"}){id}" +
                    "}\"}"
        )
    }

    override fun getResponseClass(): Class<JobTitleCreateResult> = JobTitleCreateResult::class.java

    override fun requiresAuthentication(): Boolean = true
}
