package app.network.request

import api.screening.SCAnswerBooleanApi as BooleanAnswerApi
import api.screening.SCAnswerIdValueApi as IdValueAnswerApi
import api.screening.SCAnswerTextApi as TextAnswerApi
import app.api3.EmptyResponse
import app.network.body.UpdateProfileFormBody
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class UpdateProfileFormRequest (
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val answersWithId: List<IdValueAnswerApi>?,
    private val answersWithText: List<TextAnswerApi>?,
    private val answersWithBoolean: List<BooleanAnswerApi>?
) : SCResponseJsonRequest<EmptyResponse>(String.format("users/profile/form"), SCBaseRequest.HttpMethod.PUT, requestComponentsHolder) {


    override fun addUriParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    override fun requiresAuthentication() = true

    /**
     * The lists are passed on as given, nulls included, in id, text, boolean order.
     */
    override fun getBody(): UpdateProfileFormBody {
        return UpdateProfileFormBody(
            answersWithId, answersWithText, answersWithBoolean
        )
    }
}
