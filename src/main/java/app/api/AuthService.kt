/*
 * Token calls: refresh from a refresh token, or log in with credentials and a flow string.
 */
package app.api

import app.model.AuthTokenResponse
import io.reactivex.Single

interface AuthService {

    fun refreshToken(refreshToken: String): Single<AuthTokenResponse>

    fun login(username: String, password: String, loginFlow: String): Single<AuthTokenResponse>
}
