/*
 * Fixed set of authentication failures: each case is a singleton object with a constant code
 * string, so callers can match exhaustively with when or compare codes.
 */
package app.model

sealed class AuthError {
    abstract val code: String

    object GeneralAuthError: AuthError() {
        override val code = "GeneralError"
    }

    object UserDoesNotExistError: AuthError() {
        override val code = "UserDoesNotExist"
    }

    object UserExistsError: AuthError() {
        override val code = "UserExists"
    }

    object UserInactiveError: AuthError() {
        override val code = "UserInactive"
    }

    object UserLockedError: AuthError() {
        override val code = "UserLocked"
    }

    object TooManyLoginAttemptsError: AuthError() {
        override val code = "UserTriedToLoginTooManyTimes"
    }
}
