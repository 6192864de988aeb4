/*
 * Single no-argument call with no result, so callers learn nothing about the outcome.
 */
package migration

/**
 * What to do when the move of a stored login to OAuth tokens fails: end the session.
 */
interface LogOutOnFailedMigrationAction {
    fun invoke()
}
