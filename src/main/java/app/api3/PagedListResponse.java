package app.api3;

import com.stepstone.base.network.generic.SCGraphQlResponse;

/**
 * The languages of the user's profile, from a GraphQL query.
 */
public class PagedListResponse extends SCGraphQlResponse<app.api.model.ProfileResponse> {

}
