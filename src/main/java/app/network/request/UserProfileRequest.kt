/*
 * Describes an authenticated GET to users/profile with no query parameters or body. The reply is
 * parsed into the class from getResponseClass; UpdateUserProfileRequest writes to the same path
 * with PUT.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.RecommendationApiCall
import requestcomponents.RequestComponentsHolder

class UserProfileRequest(requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
   : SCResponseJsonRequest<RecommendationApiCall>(
   "users/profile",
   SCBaseRequest.HttpMethod.GET,
   requestComponents)
{
   /**
    * The JSON reply is decoded as this type.
    */
   override fun getResponseClass(): Class<RecommendationApiCall>?
   {
      return RecommendationApiCall::class.java
   }

   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   override fun addUriParameters(uriBuilder: UriBuilder)
   {
   }
}
