package app.api3;

import app.api.model.ItemsResponse;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * Recommended listings.
 */
public class StatusResponse extends BaseApiCall<ItemsResponse> {

}
