/*
 * Serializable user fields like SCUserInfoModel without attachments or derived flags; id, names,
 * email and letRecruiterFindMe are required, others default null.
 */
package app.model

import java.io.Serializable

class UserInfoDraft(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val letRecruiterFindMe: Boolean,
    val phoneNumber: String? = null,
    val profileSummary: String? = null,
    val dateUpdated: String? = null,
    val jobTitle: String? = null,
    val educationLevel: Int? = null,
    val salaryRange: Int? = null,
    val salaryPeriod: Int? = null,
): Serializable
