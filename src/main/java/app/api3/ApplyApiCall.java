/*
 * Binds BaseApiCall to ApplyResponse and declares no members of its own.
 */
package app.api3;

import app.api.model.ApplyResponse;

import com.stepstone.base.network.generic.BaseApiCall;

public class ApplyApiCall extends BaseApiCall<ApplyResponse> {

}
