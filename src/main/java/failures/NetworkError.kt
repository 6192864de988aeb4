/*
 * A sealed hierarchy, so a when over a failure can name every case; apart from ApiError, each type
 * takes its message from the wrapped cause and keeps that cause for inspection.
 */
package failures

import retrofit2.HttpException

/**
 * Why a call through the Retrofit API client failed; ResultCall hands these out inside a failed
 * Result.
 */
sealed class NetworkError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/**
 * The server answered with an error status; message holds the error body, empty when there was none.
 */
class ApiError(val code: Int, override val message: String) : NetworkError(message)

/**
 * The call could not be authorised, for example because no token could be had.
 */
class AuthenticatorException(cause: Throwable) : NetworkError(cause.message, cause)

/**
 * Keeps the Retrofit HttpException as cause, so its status and response stay reachable.
 */
class HttpFailure(cause: HttpException) : NetworkError(cause.message, cause)

/**
 * Catch-all for any other throwable; the message is null when the cause has none.
 */
class UnknownFailure(cause: Throwable) : NetworkError(cause.message, cause)
