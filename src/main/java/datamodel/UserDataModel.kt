package datamodel

/**
 * The signed-in user as it is kept on the device (stored as JSON in the preferences).
 */
data class UserDataModel(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val letRecruiterFindMe: Boolean = false,
    val phoneNumber: String? = null,
    val profileSummary: String? = null,
    val dateUpdated: String? = null,
    val jobTitle: String? = null,
    val educationLevel: Int? = null,
    val salaryRange: Int? = null,
    val salaryPeriod: Int? = null,
    val attachments: List<AttachmentDataModel> = emptyList()
)
