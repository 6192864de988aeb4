/*
 * Sends an authenticated GET to cv/skills and parses the reply into ResultResponse.
 * SkillCreateRequest uses the same path with POST, so the HTTP method alone selects listing or
 * creating.
 */
package app.network.request

import app.api3.ResultResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

/**
 * Used for fetching list of created user skills
 */
class SkillsListRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
): SCResponseJsonRequest<ResultResponse>(
        String.format("cv/skills"),
        SCBaseRequest.HttpMethod.GET,
        requestComponentsHolder) {

    /**
     * The nullable builder is ignored, so no paging or filtering parameters are sent.
     */
    override fun addUriParameters(uriBuilder: UriBuilder?) {
        // unused
    }

    override fun getResponseClass(): Class<ResultResponse> {
        return ResultResponse::class.java
    }

    override fun requiresAuthentication(): Boolean = true
}
