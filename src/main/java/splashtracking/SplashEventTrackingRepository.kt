/*
 * A single no-argument tracking call; what it records is left to implementations.
 */
package splashtracking

/**
 * Tracks what happens on the splash and deep-link resolver screens.
 */
interface SplashEventTrackingRepository {

    fun trackSplashEvent()
}
