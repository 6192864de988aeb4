/*
 * Illegal-argument exception that passes its message through to the parent unchanged.
 */
package chips

class InvalidArgumentMessageException(message: String) : IllegalArgumentException(message)
