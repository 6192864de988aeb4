package app.api3;

import app.api.model.ApplicationRedirect;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The result of sending an application: its id and where to continue.
 */
public class HistoryResponse extends BaseApiCall<ApplicationRedirect> {

}
