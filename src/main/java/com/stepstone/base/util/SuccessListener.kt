/*
 * Extends ResultCallback with onSuccess, which takes a typed response object.
 */
package com.stepstone.base.util

interface SuccessListener<BASE_REQUEST_RESPONSE> : ResultCallback {

    fun onSuccess(response: BASE_REQUEST_RESPONSE)
}
