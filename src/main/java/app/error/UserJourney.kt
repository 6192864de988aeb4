/*
 * A plain holder for one user journey point string.
 */
package app.error

class UserJourney(val userJourneyPoint: String)
