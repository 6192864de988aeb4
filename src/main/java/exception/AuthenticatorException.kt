package exception

import java.io.IOException

/**
 * A failed token refresh while answering a 401; an IOException, so OkHttp fails the call with it.
 */
class AuthenticatorException(cause: Throwable) : IOException(cause)
