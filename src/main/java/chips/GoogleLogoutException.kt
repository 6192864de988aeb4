/*
 * Signals a failed Google sign-out, with the given cause in its message.
 */
package chips

class GoogleLogoutException(message: String) : IllegalStateException(
    "Google Log Out failed. Cause: $message"
)
