package exceptions

import java.io.IOException

/**
 * The failure of a request as its callbacks receive it; the cause is the transport error, if any.
 */
open class SCIOException(cause: Throwable?) : IOException(cause)
