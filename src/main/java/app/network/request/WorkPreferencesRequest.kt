package app.network.request

import app.network.body.PlainQueryBody
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class WorkPreferencesRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCGraphQlRequest<WorkPreferencesResponse>(
    SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {


    override fun addUriParameters(uriBuilder: UriBuilder?) {

    }

    /**
     * The query has no variables, so the body is built from the fixed template alone.
     */
    override fun getBody(): SCJsonSerializable {
        return PlainQueryBody(
            TEMPLATE
        )
    }

    override fun getResponseClass(): Class<WorkPreferencesResponse> {
        return WorkPreferencesResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        private const val TEMPLATE =
            "{\"query\":\"{profile{workPreferences{jobLocations{ id value } jobTitles { id value } } } }\"}"
    }
}
