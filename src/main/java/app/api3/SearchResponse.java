package app.api3;

import app.api.model.QuestionListResponse;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The screening questions of a listing.
 */
public class SearchResponse extends BaseApiCall<QuestionListResponse> {

}
