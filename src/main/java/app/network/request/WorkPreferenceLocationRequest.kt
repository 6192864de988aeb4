/*
 * Describes an authenticated GraphQL POST whose mutation creates a work-preference job location
 * from a name, expecting a JobLocationCreateResult. The path comes from the GraphQL base class,
 * and the body pairs the name with a mutation template.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.network.body.JobLocationQueryBody
import requestcomponents.RequestComponentsHolder

class WorkPreferenceLocationRequest(private val name: String, requestComponents: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
   : SCGraphQlRequest<JobLocationCreateResult>(
   SCBaseRequest.HttpMethod.POST,
   requestComponents)
{
   override fun getResponseClass(): Class<JobLocationCreateResult>?
   {
      return JobLocationCreateResult::class.java
   }

   override fun requiresAuthentication(): Boolean
   {
      return true
   }

   override fun addUriParameters(uriBuilder: UriBuilder)
   {
   }

   override fun getBody(): SCJsonSerializable
   {
      // The template is a JSON string whose query holds a %1$s positional slot between escaped
      // quotes: \\\" in Kotlin source becomes \" in the string, and \$ keeps the dollar literal.
      return JobLocationQueryBody(name,
         "{\"query\":\"mutation{createWorkPreferencesJobLocation(input:{ name: \\\"%1\$s\\\"}){id}}\"}")
   }
}
