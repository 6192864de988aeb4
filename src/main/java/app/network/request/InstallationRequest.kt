/*
 * Describes a POST to installation/createOrUpdate on the host given by the push host component.
 * The JSON body carries the installation id, app name, token and a fixed platform string. A
 * timeout is set once at construction, and authentication is left to the base default.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.EmptyResponse
import app.network.body.InstallationBody
import requestcomponents.RequestComponentsHolder

class InstallationRequest(
   requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>,
   private val installationId: String,
   private val token: String,
   private val appName: String)
   : SCResponseJsonRequest<EmptyResponse>(
   "installation/createOrUpdate",
   SCBaseRequest.HttpMethod.POST,
   requestComponents)
{
   init
   {
      setTimeout(1500)
   }

   override fun getResponseClass(): Class<EmptyResponse>?
   {
      return EmptyResponse::class.java
   }

   override fun getBody(): SCJsonSerializable?
   {
      // The order differs from the constructor's: appName comes before token here, so it must
      // follow InstallationBody's parameters, not this class's.
      return InstallationBody(installationId, appName, token, "ANDROID")
   }

   override fun addUriParameters(uriBuilder: UriBuilder)
   {
   }
}
