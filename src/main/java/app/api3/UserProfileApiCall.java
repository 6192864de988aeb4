/*
 * Binds BaseApiCall to SCSearchResponseData and declares no members of its own.
 */
package app.api3;

import app.api.model.SCSearchResponseData;

import com.stepstone.base.network.generic.BaseApiCall;

public class UserProfileApiCall extends BaseApiCall<SCSearchResponseData> {

}
