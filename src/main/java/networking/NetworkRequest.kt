package networking

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.SCRequestExecutorInterface
import com.stepstone.base.util.SCRequestHeaders

/**
 * A request with the URL it goes to, ready to be run by an executor.
 */
abstract class NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    val url: String,
    val baseRequest: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCRequestHeaders {

    /**
     * Runs the request; a synchronous run returns the response, an asynchronous one returns null
     * and reports through its callback.
     */
    abstract fun executeWith(executor: SCRequestExecutorInterface): BASE_REQUEST_RESPONSE?
}
