package app.network.request

import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCRawResponseRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

/**
 * Fetches one attachment by server id as a raw response: an authenticated GET to
 * attachments/<serverId>/get with no query parameters.
 */
class GetAttachmentRequest(requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                           serverId: String) : SCRawResponseRequest(
    String.format("attachments/%s/get", serverId),
    SCBaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    override fun requiresAuthentication() = true

    init {
        // Runs once during construction, so the timeout is already 30000 before the request is
        // sent; the base class default is replaced for this request only.
        setTimeout(30000)
    }

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // No query parameters.
    }
}
