/*
 * Holds a redirect URL and a job application id, either of which may be null.
 */
package jobapplication.model

data class SCJobApplicationResponseModel(
    val redirectUrl: String?,
    val jobApplicationId: String?
)
