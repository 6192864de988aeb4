package errors

import app.error.ApiErrorBase
import com.android.volley.VolleyError

/**
 * Raised when the server refuses the session even after a token refresh, so the user must log in
 * again.
 */
class SCAuthenticationException(volleyError: VolleyError?) : ApiErrorBase(volleyError)
