package model

/**
 * A job title (with the type of its suggestion, "jobTitle" for a known title) and a location to be
 * kept with the user's work preferences.
 */
data class JobTitleAndLocationParams(
    val jobTitle: String?,
    val jobTitleType: String?,
    val jobLocation: String?
)
