/*
 * Callback that receives a RequestResult through onResult.
 */
package com.stepstone.base.util

import request.RequestResult

interface ResultCallback {

    fun onResult(requestResult: RequestResult)
}
