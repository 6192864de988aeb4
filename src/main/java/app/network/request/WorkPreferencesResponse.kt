/*
 * Gives the GraphQL reply a concrete class, with ProfileResponse as its payload type.
 */
package app.network.request

import app.api.model.ProfileResponse
import com.stepstone.base.network.generic.GraphQlResponse

class WorkPreferencesResponse : GraphQlResponse<ProfileResponse>()
