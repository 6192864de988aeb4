/*
 * Describes an authenticated GET on jobagents whose reply is parsed as a BookmarkResponse.
 * DeleteJobAlertRequest uses the same path with DELETE.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.BookmarkResponse
import requestcomponents.RequestComponentsHolder

class JobAgentsRequest(requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
   : SCResponseJsonRequest<BookmarkResponse>(
   "jobagents",
   SCBaseRequest.HttpMethod.GET,
   requestComponents)
{
   override fun getResponseClass(): Class<BookmarkResponse>?
   {
      return BookmarkResponse::class.java
   }

   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   /**
    * Adds no query parameters, so the request carries only the path and components.
    */
   override fun addUriParameters(uriBuilder: UriBuilder?)
   {
   }
}
