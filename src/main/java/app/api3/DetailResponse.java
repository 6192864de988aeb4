package app.api3;

import app.api.model.ApplicationsResponse;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The user's job applications.
 */
public class DetailResponse extends BaseApiCall<ApplicationsResponse> {

}
