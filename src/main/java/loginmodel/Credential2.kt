package loginmodel

/**
 * A sign-in credential that the device's password store (Smart Lock) holds for the app: the
 * account id (the e-mail address), its password and the account's display name.
 */
data class Credential2(
    val id: String,
    val password: String?,
    val name: String?
)
