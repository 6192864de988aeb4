/*
 * Adapts a base request for asynchronous execution. executeWith hands the url, the request, the
 * optional success listener, the tag and the request listener to the executor's executeAsync and
 * returns at once. The result reaches callers only through those listeners, never through the
 * return value.
 */
package transport

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.SCRequestExecutorInterface
import com.stepstone.base.network.manager.SCRequestListener
import com.stepstone.base.util.SCRequestHeaders
import com.stepstone.base.util.SuccessListener
import networking.AsyncNetworkRequest

/**
 * A request run on the Volley queue in the background; the outcome goes to the request listener,
 * which passes it on to the caller's listener.
 */
class VolleyRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    url: String,
    request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
    private val successListener: SuccessListener<BASE_REQUEST_RESPONSE>?,
    private val tag: String?,
    private val requestListener: SCRequestListener
) : AsyncNetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(url, request, successListener)
        where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {

    /**
     * Always returns null, because no response exists yet when executeAsync returns;
     * successListener may be null.
     */
    override fun executeWith(executor: SCRequestExecutorInterface): BASE_REQUEST_RESPONSE? {
        executor.executeAsync(url, baseRequest, successListener, tag, requestListener)
        return null
    }
}
