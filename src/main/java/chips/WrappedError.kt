/*
 * Wraps any Throwable as the cause of an Error, which is not an Exception subtype.
 */
package chips

class WrappedError(cause: Throwable) : Error(cause)
