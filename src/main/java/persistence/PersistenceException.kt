package persistence

/**
 * A stored value could not be read or written.
 */
class PersistenceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
