package com.stepstone.base.network.generic

/** An error body has the shape of the response envelope, with its "error" filled. */
typealias ErrorResponse<T> = SCBaseResponse<T>
