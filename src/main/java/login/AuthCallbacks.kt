/*
 * Callback contract through which an authentication flow reports a result code, registration steps
 * and cancellation.
 */
package login

interface AuthCallbacks {
    fun onResult(
        code: String,
        emailVerified: Boolean,
    )

    fun onRegistrationSubmitted()

    fun onRegistrationSuccess(name: String)

    fun onCancel()
}
