package app.network.request

import app.network.body.LanguageTemplateBody
import app.network.component.RequestComponentsHolder
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.generic.MutationResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class UpdateLanguageRequest(
    private val languageItemModel: SCLanguageItemModel,
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<MutationResponse>("graphql", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {


    override fun addUriParameters(uriBuilder: UriBuilder) {

    }

    /**
     * The whole SCLanguageItemModel is passed rather than its fields, so LanguageTemplateBody
     * picks the values for the two slots.
     */
    override fun getBody(): SCJsonSerializable {
        return LanguageTemplateBody(
            languageItemModel,
            TEMPLATE
        )
    }

    override fun getResponseClass(): Class<MutationResponse> {
        return MutationResponse::class.java
    }

    override fun requiresAuthentication() = true

    companion object {
        /**
         * Two positional slots: %1$d takes an integer id and %2$s takes the level as text, and \$
         * keeps Kotlin from reading them as templates. Formatted with 3 and B2, the input reads
         * {id: 3, level: B2}.
         */
        private const val TEMPLATE = "{\"query\":\"mutation{updateLanguage(input:{id: %1\$d, level: %2\$s})}\"}"
    }
}
