package app.error

import app.network.BaseError
import com.android.volley.VolleyError
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate
import com.stepstone.base.network.generic.SCBaseResponse

/**
 * Base error class taking in a volley error and providing information from a
 * specific network response
 */
abstract class ApiErrorBase(val volleyError: VolleyError?) : BaseError(volleyError) {

    /**
     * The delegate parses the error response body, reading it through the property below.
     */
    private val errorBody = SCErrorBodyResponseDelegate()
    private val errorBodyResponse: SCBaseResponse<*>? by errorBody

    /**
     * Null when there is no parsed body or it carries no error.
     */
    val errorMessage: String?
        get() = errorBodyResponse?.error?.code

}
