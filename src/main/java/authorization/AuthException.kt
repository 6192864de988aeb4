/*
 * Sealed authorization failures: validation or service errors, each with an optional cause.
 */
package authorization

sealed class AuthException(cause: Throwable?) : Exception(cause) {

    class ValidationError(cause: Throwable? = null) : AuthException(cause)

    class ServiceError(cause: Throwable? = null) : AuthException(cause)
}
