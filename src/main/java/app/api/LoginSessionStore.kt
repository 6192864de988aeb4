/*
 * Synchronous setters for login method, tokens and token lifetime, and an isLoggedIn check;
 * setLoginMethod accepts null or one of the nested enum's five values.
 */
package app.api

interface LoginSessionStore {
    fun setLoginMethod(loginMethod: LoginMethod?)
    fun setLoginToken(token: String)
    fun setRefreshToken(refreshToken: String)
    fun setTokenLifetime(tokenLifetime: Long)
    fun isLoggedIn(): Boolean

    enum class LoginMethod {
        DEFAULT, SMART_LOCK, MAGIC_LINK, FACEBOOK, GOOGLE
    }
}
