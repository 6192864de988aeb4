/*
 * Synchronous variant of NetworkRequest. It passes its URL and base request straight to the
 * executor's execute and returns what that produces.
 */
package networking

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.SCRequestExecutorInterface
import com.stepstone.base.util.SCRequestHeaders

/**
 * A request whose caller waits for the response.
 */
abstract class SyncNetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    url: String,
    baseRequest: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) : NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(url, baseRequest)
        where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {

    /**
     * Narrows the inherited nullable return to non-null, so callers holding a SyncNetworkRequest
     * get the response without a null check.
     */
    override fun executeWith(executor: SCRequestExecutorInterface): BASE_REQUEST_RESPONSE =
        executor.execute(url, baseRequest)
}
