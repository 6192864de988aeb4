package transport

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.util.SCRequestHeaders
import networking.SyncNetworkRequest

/**
 * A request run on the Volley queue while its caller waits.
 */
class PlainVolleyRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    url: String,
    request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) : SyncNetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(url, request)
        where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders
