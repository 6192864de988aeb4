/*
 * A concrete ApiErrorBase that adds nothing and wraps an optional Volley error.
 */
package app.error

import com.android.volley.VolleyError

class GenericApiError(volleyError: VolleyError?) : ApiErrorBase(volleyError)
