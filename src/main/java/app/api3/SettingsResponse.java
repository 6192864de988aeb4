package app.api3;

import app.api.model.QuestionsResponse;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The questions of the profile form.
 */
public class SettingsResponse extends BaseApiCall<QuestionsResponse> {

}
