package app.network.request

import app.api3.EmptyResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class PauseJobAlertRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>
)
    : SCResponseJsonRequest<EmptyResponse>(
        "alerts/job/pause", SCBaseRequest.HttpMethod.POST, requestComponentsHolder){

    /**
     * Left empty; nothing in this request varies per call.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

}
