/*
 * Describes an authenticated GET to favorites/list using the search locale and default host
 * components, with no query parameters and no body. The base class sends it and parses the reply
 * as the class from getResponseClass.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.UserProfileApiCall
import requestcomponents.RequestComponentsHolder

class FavoritesListRequest(requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
   : SCResponseJsonRequest<UserProfileApiCall>(
   "favorites/list",
   SCBaseRequest.HttpMethod.GET,
   requestComponents)
{
   override fun getResponseClass(): Class<UserProfileApiCall>?
   {
      return UserProfileApiCall::class.java
   }

   /**
    * Returning true marks this call as needing an authenticated user.
    */
   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   override fun addUriParameters(uriBuilder: UriBuilder)
   {
   }
}
