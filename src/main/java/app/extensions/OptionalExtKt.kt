package app.extensions

import result.ApiResult

/**
 * The mapper runs only when orNull() returns non-null. Otherwise null goes to ApiResult.fromNullable.
 */
inline fun <T, V> ApiResult<T>.mapOptional(mapper: (t: T) -> V): ApiResult<V> {
	val optional = this.orNull()?.let { mapper.invoke(it) }
	return ApiResult.fromNullable(optional)
}

fun <T> T?.toOptional(): ApiResult<T> {
	return ApiResult.fromNullable(this)
}
