/*
 * Creates a user skill with an authenticated POST to cv/skills, sending the skill name in a
 * SkillBody. The reply is parsed as FilterResponse. SkillsListRequest reads the same path with
 * GET, and SkillDeleteRequest removes an entry under it by id.
 */
package app.network.request

import app.api3.FilterResponse
import app.network.body.SkillBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class SkillCreateRequest(
    private val skillName: String,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<FilterResponse>(
        String.format("cv/skills"),
        SCBaseRequest.HttpMethod.POST,
        requestComponentsHolder
) {

    /**
     * No query parameters are added; the skill name travels only in the body.
     */
    override fun addUriParameters(uriBuilder: UriBuilder?) {
    }

    override fun getResponseClass(): Class<FilterResponse> {
        return FilterResponse::class.java
    }

    override fun requiresAuthentication() = true

    override fun getBody(): SCJsonSerializable = SkillBody(skillName)
}
