package app.network.request

import app.api3.SettingsResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class ProfileFormRequest (
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<SettingsResponse>(String.format("users/profile/form"), SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<SettingsResponse> {
        return SettingsResponse::class.java
    }

    /**
     * Returns true, as the update counterpart does.
     */
    override fun requiresAuthentication() = true
}
