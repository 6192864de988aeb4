/*
 * Builds an authenticated DELETE request for a single attachment, with a void response. The server
 * id goes into the path through String.format, so id "a1" gives attachments/a1. addUriParameters
 * deliberately adds nothing, so the path is the only thing that identifies the attachment.
 */
package app.network.request

import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCVoidRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class DeleteAttachmentRequest(
    serverId: String,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) :
    SCVoidRequest(
        String.format("attachments/%s", serverId),
        SCBaseRequest.HttpMethod.DELETE,
        requestComponentsHolder
    ) {
    override fun requiresAuthentication() = true

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // No query parameters.
    }
}
