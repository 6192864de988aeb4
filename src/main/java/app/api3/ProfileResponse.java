package app.api3;

import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The account status of an email address.
 */
public class ProfileResponse extends BaseApiCall<app.api.model.StatusResponse> {

}
