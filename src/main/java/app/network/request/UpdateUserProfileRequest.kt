/*
 * Describes an authenticated PUT to users/profile that sends the first and last name as a JSON
 * body and expects an EmptyResponse. UserProfileRequest reads the same path with GET.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.EmptyResponse
import app.network.body.UserProfileBody
import requestcomponents.RequestComponentsHolder

class UpdateUserProfileRequest(
   requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
   private val firstName: String,
   private val lastName: String)
   : SCResponseJsonRequest<EmptyResponse>(
   "users/profile",
   SCBaseRequest.HttpMethod.PUT,
   requestComponents)
{
   override fun getResponseClass(): Class<EmptyResponse>?
   {
      return EmptyResponse::class.java
   }

   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   override fun addUriParameters(uriBuilder: UriBuilder)
   {
   }

   /**
    * Builds a new body on each call from the names fixed at construction. They are passed by
    * position, first name then last name, so changing either order would swap the fields sent.
    */
   override fun getBody(): SCJsonSerializable?
   {
      return UserProfileBody(firstName,lastName)
   }
}
