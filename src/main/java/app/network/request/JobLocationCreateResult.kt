/*
 * Mutation reply type whose data payload is parsed as JobLocationCreateResponseData.
 */
package app.network.request

import com.stepstone.base.network.generic.SCMutationRequest

class JobLocationCreateResult : SCMutationRequest<JobLocationCreateResponseData>()
