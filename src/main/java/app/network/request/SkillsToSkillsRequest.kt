/*
 * Asks for skills related to the given ones with an authenticated GET to skills/skillsToSkills,
 * parsed into StringListResponse. All settings go into the query string. Limit, accuracy and
 * exactMatchOnly have defaults, so callers can pass only skills and the holder.
 */
package app.network.request

import app.api3.StringListResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class SkillsToSkillsRequest(private val skills: Array<String>, private val limit: Int = 0, private val accuracy: Int= 0, private val exactMatchOnly: Boolean? = null,
        requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    :
        SCResponseJsonRequest<StringListResponse>(
                String.format("skills/skillsToSkills"),
                SCBaseRequest.HttpMethod.GET,
                requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // joinToString uses its default ", " separator, so ["java", "sql"] is sent as the single
        // value java, sql.
        uriBuilder.setParameter("skills", skills.joinToString())
        // Defaults of 0 are sent as given, not left out.
        uriBuilder.setIntParameter("limit", limit)
        uriBuilder.setIntParameter("accuracy", accuracy)
        // A null flag is sent as an empty string; true or false is sent as its text.
        uriBuilder.addParameter("exactMatchOnly", exactMatchOnly?.toString() ?: "")
    }

    override fun getResponseClass() = StringListResponse::class.java

    override fun requiresAuthentication() = true
}
