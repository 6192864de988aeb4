package com.stepstone.base.network.generic

/**
 * The response envelope under the name that the response classes extend.
 */
open class BaseApiCall<T> : SCBaseResponse<T>()
