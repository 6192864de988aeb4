/*
 * Binds BaseApiCall to SubscriptionResponse; every member is inherited from the base class.
 */
package app.api3;

import app.api.model.SubscriptionResponse;

import com.stepstone.base.network.generic.BaseApiCall;

public class SubscriptionApiCall extends BaseApiCall<SubscriptionResponse> {

}
