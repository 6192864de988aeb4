package app.api3;

import app.api.model.ActiveEmailAlertCreateResponseData;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The reply to creating a job alert for a signed-in account.
 */
public class AccountResponse extends BaseApiCall<ActiveEmailAlertCreateResponseData> {

}
