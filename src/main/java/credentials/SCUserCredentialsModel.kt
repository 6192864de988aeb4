package credentials

/**
 * The e-mail, password and login token that a successful login offers to keep on the device.
 */
data class SCUserCredentialsModel(
    val email: String,
    val password: String,
    val token: String
)
