package app.model

/**
 * Class to hold information about an event in which the user logs out from the app.
 * @param logoutMethod a logout method that user selected to log out of the app
 * @param userJourneyPoint a point from which user is coming
 * */
data class LogoutDetailsTrackingInfo(
    val logoutMethod: String,
    val userJourneyPoint: String? = null
)
