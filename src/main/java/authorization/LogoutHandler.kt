/*
 * Contract for a suspending logout that takes a journey point.
 */
package authorization

interface LogoutHandler {
    suspend fun logout(onLogoutJourneyPoint: String)
}
