/*
 * Declares one call that starts profile syncing, given a user journey point string.
 */
package profile

/**
 * Starts the background synchronisation of the user's profile data.
 */
interface UserProfileWorkService {
    fun synchronise(userJourneyPoint: String)
}
