package app.api3;

import com.stepstone.base.network.generic.SCGraphQlResponse;

/**
 * The work experiences of the user's profile, from a GraphQL query.
 */
public class ListResponse extends SCGraphQlResponse<app.api.model.ProfileResponse> {

}
