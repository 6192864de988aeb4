package app.api3;

import com.stepstone.base.api.AuthTokenApi;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The tokens of a newly registered user.
 */
public class UserResponse extends BaseApiCall<AuthTokenApi> {

}
