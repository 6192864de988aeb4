/*
 * Removes one user skill with an authenticated DELETE whose path contains the skill id. As a void
 * request it declares no response class.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCVoidRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

/**
 * Used for deleting created user skill
 */
class SkillDeleteRequest(
    skillId: String,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
): SCVoidRequest(
        String.format("cv/skills/%s", skillId),
        SCBaseRequest.HttpMethod.DELETE,
        requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder?) {
        // unused
    }

    override fun requiresAuthentication(): Boolean = true
}
