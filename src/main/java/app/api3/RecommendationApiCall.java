/*
 * Binds BaseApiCall to RecommendationResponse; every member is inherited from the base class.
 */
package app.api3;

import com.stepstone.base.api.RecommendationResponse;
import com.stepstone.base.network.generic.BaseApiCall;

public class RecommendationApiCall extends BaseApiCall<RecommendationResponse> {

}
