/*
 * Describes an authenticated GET to skills/jdToSkill that sends a job title, limit, accuracy and
 * an optional exact-match flag as query parameters. The reply is parsed as a StringListResponse.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.StringListResponse
import requestcomponents.RequestComponentsHolder

/**
 * requestComponents follows the defaulted parameters, so a caller that omits limit, accuracy or
 * exactMatchOnly must pass it by name.
 */
class JobTitleSkillsRequest(private val jobTitle: String,
                            private val limit: Int = 0,
                            private val accuracy: Int = 0,
                            private val exactMatchOnly:Boolean? = null,
                            requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
   : SCResponseJsonRequest<StringListResponse>(
   String.format("skills/jdToSkill"),
   SCBaseRequest.HttpMethod.GET,
   requestComponents)
{
   override fun getResponseClass(): Class<StringListResponse>?
   {
      return StringListResponse::class.java
   }

   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   override fun addUriParameters(uriBuilder: UriBuilder)
   {
      uriBuilder.addParameter("title", jobTitle)
      uriBuilder.addIntParameter("limit", limit)
      uriBuilder.addIntParameter("accuracy", accuracy)
      // null maps to an empty string, true to "true" and false to "false"; each is handed to
      // addOptionalParameter.
      uriBuilder.addOptionalParameter("exactMatchOnly", exactMatchOnly?.toString() ?:"")
   }
}
