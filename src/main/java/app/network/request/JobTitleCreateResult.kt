/*
 * Mutation reply type that CreateJobTitleRequest parses, carrying JobTitleCreateResponseData as
 * data.
 */
package app.network.request

import com.stepstone.base.network.generic.SCMutationRequest

class JobTitleCreateResult : SCMutationRequest<JobTitleCreateResponseData>()
