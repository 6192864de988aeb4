/*
 * Serializable user profile whose derived flags are computed once from constructor values as each
 * instance is built.
 */
package app.model

import app.extensions.withoutBlankStrings
import java.io.Serializable

typealias UserInfoModel = SCUserInfoModel

data class SCUserInfoModel(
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
    val attachments: List<AttachmentModel>
): Serializable{
    /**
     * Yields empty strings, false and no attachments, so nameComplete is false and fullName is a
     * single space.
     */
    constructor() : this("", "", "", "", false, attachments = emptyList())

    /**
     * Whitespace-only names still count as non-empty.
     */
    val nameComplete = firstName.isNotEmpty() && lastName.isNotEmpty()
    val fullName = "$firstName $lastName"
    /**
     * True only when withoutBlankStrings drops none of the four values.
     */
    val distinctAttributes = listOf(
        jobTitle,
        educationLevel,
        salaryRange,
        salaryPeriod
    ).withoutBlankStrings().size == 4
}
