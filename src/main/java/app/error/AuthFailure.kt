/*
 * Reports whether a Volley error means failed authentication, either by its type or by a fixed
 * message compared ignoring case.
 */
package app.error

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError

fun VolleyError?.isAuthFailure(): Boolean =
        (this@isAuthFailure is AuthFailureError)
                || this?.message.equals("java.io.IOException: No authentication challenges found", ignoreCase = true)
