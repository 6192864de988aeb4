package app.api3;

import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The skills of the profile.
 */
public class ResultResponse extends BaseApiCall<app.api.model.ItemListResponse> {

}
