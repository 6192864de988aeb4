package app.api3;

import app.api.model.LanguagesResponse;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * Language suggestions for a keyword.
 */
public class ItemListResponse extends BaseApiCall<LanguagesResponse> {

}
