package app.network.request

import app.network.body.EmailFormBody
import app.api3.EmptyResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class TriggerLoginFlowRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val email: String
) : SCResponseJsonRequest<EmptyResponse>(
    "oauth/triggerLoginFlow", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder?) {

    }

    /**
     * A new body is made on each call from the stored email.
     */
    override fun getBody(): SCJsonSerializable {
        return EmailFormBody(email)
    }

    /**
     * Declares the body form-encoded rather than JSON. How EmailFormBody is written out under this
     * type is decided outside this class.
     */
    override fun getContentType(): String {
        return "application/x-www-form-urlencoded"
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }


}
