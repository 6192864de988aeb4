package session

/**
 * The stored session could not be read.
 */
class SessionException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
