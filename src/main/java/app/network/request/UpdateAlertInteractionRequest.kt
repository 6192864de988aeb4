package app.network.request

import app.api3.EmptyResponse
import app.network.body.UpdateAlertInteractionBody
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class UpdateAlertInteractionRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>,
    private val installationId: String,
    private val alertId: String
) : SCResponseJsonRequest<EmptyResponse>("alerts/job/updateLastUserInteraction", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * Empty; unlike DeleteJobAlertRequest2, this request keeps the alert id out of the path and
     * sends it in the body.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {

    }

    /**
     * Argument order matters: installationId comes first and alertId second, matching the body's
     * constructor.
     */
    override fun getBody(): SCJsonSerializable {
        return UpdateAlertInteractionBody(installationId, alertId)
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }
}
