/*
 * Deletes one job alert by POSTing to a path built from its id, against the host given by
 * SCPnsHostRequestComponent, and reads the reply as EmptyResponse.
 */
package app.network.request

import app.api3.EmptyResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class DeleteJobAlertRequest2(

    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>,
    alertId: String)
    : SCResponseJsonRequest<EmptyResponse>(
    String.format("alerts/job/%s/delete", alertId), SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * No query parameters; the alert is named only in the path.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }
}
