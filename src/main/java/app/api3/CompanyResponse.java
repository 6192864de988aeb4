package app.api3;

import app.api.model.SCAlertCreateResponseData;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The reply to creating (or reactivating) a job alert by e-mail, with its tracking data.
 */
public class CompanyResponse extends BaseApiCall<SCAlertCreateResponseData> {

}
