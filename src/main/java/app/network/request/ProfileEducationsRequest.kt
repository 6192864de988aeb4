/*
 * Fetches the user's profile educations in one authenticated GraphQL query POSTed to graphql. The
 * fixed QUERY_EDUCATIONS text is wrapped in a PlainTextBody, and the reply is parsed as
 * JobListResponse.
 */
package app.network.request

import app.api3.JobListResponse
import app.network.body.PlainTextBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class ProfileEducationsRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
)
    :
        SCResponseJsonRequest<JobListResponse>(
                "graphql",
                SCBaseRequest.HttpMethod.POST,
                requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getBody(): SCJsonSerializable = PlainTextBody(QUERY_EDUCATIONS)

    override fun getResponseClass(): Class<JobListResponse> {
        return JobListResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        /**
         * Has no placeholders, so it is sent as written. It asks for each education's id, school
         * name, qualification, subject and finish year, plus the qualifications dictionary of id
         * and value pairs, all in one round trip.
         */
        private const val QUERY_EDUCATIONS =
                "{\"query\":\"{profile{educations {id schoolName qualification subject finishYear} qualificationsDictionary { id value }}}\"}"
    }
}
