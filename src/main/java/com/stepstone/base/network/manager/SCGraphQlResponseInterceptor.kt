/*
 * Checks parsed GraphQL responses for an error marked with HTTP status 401 and throws
 * GenericApiError wrapping a new AuthFailureError.
 */
package com.stepstone.base.network.manager

import com.android.volley.AuthFailureError
import com.stepstone.base.network.generic.SCBaseError
import com.stepstone.base.network.generic.SCGraphQlResponse
import app.error.GenericApiError
import toothpick.InjectConstructor

@InjectConstructor
class SCGraphQlResponseInterceptor {

    // A 401 reported in the GraphQL error list is treated as an auth failure
    @Throws(GenericApiError::class)
    fun <BASE_REQUEST_RESPONSE> intercept(response: BASE_REQUEST_RESPONSE) {
        if (response is SCGraphQlResponse<*>) {
            val errorList = response.errors
            // A null error list counts as authorized; responses of other types pass untouched.
            val isUnauthorized = errorList?.hasUnauthorizedError() ?: false

            if (isUnauthorized) {
                throw GenericApiError(AuthFailureError())
            }
        }
    }

    private fun List<SCBaseError>.hasUnauthorizedError(): Boolean =
        any { it.extensions?.httpStatus == 401 }
}
