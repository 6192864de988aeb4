/*
 * Binds BaseApiCall to AlertResponse; every member comes from the base class.
 */
package app.api3;

import app.api.model.AlertResponse;

import com.stepstone.base.network.generic.BaseApiCall;

public class AlertApiCall extends BaseApiCall<AlertResponse> {

}
