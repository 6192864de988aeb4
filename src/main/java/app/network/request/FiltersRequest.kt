/*
 * Describes a GET to filters that takes the UI locale component rather than the search locale one.
 * It does not override requiresAuthentication, so it keeps the base class default.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.AlertApiCall
import requestcomponents.RequestComponentsHolder

class FiltersRequest(requestComponents: RequestComponentsHolder<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>)
   : SCResponseJsonRequest<AlertApiCall>(
   "filters",
   SCBaseRequest.HttpMethod.GET,
   requestComponents)
{
   override fun getResponseClass(): Class<AlertApiCall>?
   {
      return AlertApiCall::class.java
   }

   /**
    * Adds nothing; the path alone identifies the call.
    */
   override fun addUriParameters(uriBuilder: UriBuilder)
   {
   }
}
