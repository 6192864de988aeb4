package app.api3;

import app.api.model.SocialLoginResponse;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The session of a user signed in through a social account.
 */
public class TokenResponse extends BaseApiCall<SocialLoginResponse> {

}
