package app.api3;

import com.stepstone.base.network.generic.SCGraphQlResponse;

/**
 * The educations of the user's profile, from a GraphQL query.
 */
public class JobListResponse extends SCGraphQlResponse<app.api.model.ProfileResponse> {

}
