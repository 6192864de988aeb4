/*
 * Describes an authenticated GET to attachments/list with the search locale and default host
 * components. The base request class drives the call and parses the reply into the class returned
 * by getResponseClass.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.SubscriptionApiCall
import requestcomponents.RequestComponentsHolder

class AttachmentsListRequest(requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
   : SCResponseJsonRequest<SubscriptionApiCall>(
   "attachments/list",
   SCBaseRequest.HttpMethod.GET,
   requestComponents)
{
   override fun getResponseClass(): Class<SubscriptionApiCall>?
   {
      return SubscriptionApiCall::class.java
   }

   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   /**
    * Adds no query parameters, so only the path and components shape the URI.
    */
   override fun addUriParameters(uriBuilder: UriBuilder)
   {
   }
}
