/*
 * Describes an authenticated DELETE on jobagents that names the alert to remove through a
 * jobAgentId query parameter and expects an EmptyResponse. It shares its path with
 * JobAgentsRequest; the HTTP method and the parameter tell the two apart.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.EmptyResponse
import requestcomponents.RequestComponentsHolder

class DeleteJobAlertRequest(
   requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
   private val alertId: String)
   : SCResponseJsonRequest<EmptyResponse>(
   "jobagents",
   SCBaseRequest.HttpMethod.DELETE,
   requestComponents)
{
   companion object COMPANION
   {

   }

   override fun getResponseClass(): Class<EmptyResponse>?
   {
      return EmptyResponse::class.java
   }

   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   /**
    * The id travels in the query, not a body; for example alertId "42" adds a jobAgentId parameter
    * with value 42.
    */
   override fun addUriParameters(uriBuilder: UriBuilder)
   {
      uriBuilder.addParameter("jobAgentId", alertId)
   }
}
