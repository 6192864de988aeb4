package app.api3;

import app.api.model.ConfirmedPendingResponse;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * The user's confirmed and pending job alerts.
 */
public class BookmarkResponse extends BaseApiCall<ConfirmedPendingResponse> {

}
