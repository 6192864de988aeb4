/*
 * username and loginFlow are read-only getters returning email and type, so each pair always holds
 * the same value.
 */
package app.model

/**
 * A login with e-mail address and password; type is the login flow the server is told of
 * ("STANDARD" for the app's own form).
 */
data class PasswordLoginParams(
    val email: String,
    val password: String,
    val type: String
) {
    val username: String get() = email

    val loginFlow: String get() = type
}
