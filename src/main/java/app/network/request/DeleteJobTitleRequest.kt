package app.network.request

import app.network.body.ItemIdTemplateBody
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.MutationResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class DeleteJobTitleRequest(
    private val id: Int,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<MutationResponse>("graphql", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {


    override fun addUriParameters(uriBuilder: UriBuilder) {

    }

    /**
     * Builds a new body on each call. The id and template are passed separately, so filling the
     * placeholder is left to ItemIdTemplateBody.
     */
    override fun getBody(): SCJsonSerializable {
        return ItemIdTemplateBody(
            id,
            TEMPLATE
        )
    }

    override fun getResponseClass(): Class<MutationResponse> {
        return MutationResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        /**
         * The %1$d slot takes the id as an integer, and the backslash before $ stops Kotlin from
         * treating $d as a string template. Formatted with id 42, the input would read {id: 42}.
         */
        private const val TEMPLATE =
            "{\"query\":\"mutation{deleteWorkPreferencesJobTitle ( input : {id: %1\$d} ) }\"}"
    }
}
