/*
 * The call suspends, so callers need a coroutine, and failure comes back inside the Result.
 */
package authorization

/**
 * Renews the authorization of the signed-in user; the result tells whether new tokens were stored.
 */
interface AuthorizationService {
    suspend fun refreshToken(): Result<Unit>
}
