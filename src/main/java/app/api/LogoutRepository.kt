package app.api

/**
 * The flag forces the logout.
 */
interface LogoutRepository {
    fun logout(forceLogOut: Boolean): p10.b_2
}
