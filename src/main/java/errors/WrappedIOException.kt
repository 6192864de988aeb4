/*
 * Wraps any throwable as an IOException and keeps it as the cause.
 */
package errors

import java.io.IOException

class WrappedIOException(throwable: Throwable) : IOException(throwable)
