/*
 * Sorts a Throwable into auth errors: every LogoutError counts, and a GenericApiError counts on
 * HTTP 400 or on a fixed no-authentication-challenge message.
 */
package app.error

import com.android.volley.VolleyError

private fun matchesNoAuthChallenge(errorMessage: String?) =
    "com.android.volley.NoConnectionError: java.io.IOException: No authentication challenges found".equals(errorMessage, ignoreCase = true)

private fun isBadRequest(volleyError: VolleyError?) =
    volleyError?.networkResponse?.statusCode == 400

fun Throwable.isAuthError(): Boolean = when {
    this is LogoutError -> true
    // A null error or a missing network response fails the 400 check instead of throwing.
    this is GenericApiError -> isBadRequest(volleyError) || matchesNoAuthChallenge(volleyError?.message)
    else -> false
}
