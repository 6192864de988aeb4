/*
 * Holds the three owner fields that a CV parse yields and converts them into a registration model.
 */
package com.stepstone.base.domain.model

/**
 * What parsing an uploaded CV found about its owner: the details that prefill the registration
 * form. Parts the parser did not find are empty.
 */
data class CvParsingModel(
    val email: String = "",
    val firstName: String = "",
    val lastName: String = ""
) {
    /**
     * Each field is copied by name, so a field the parser left empty also stays empty in the
     * registration model.
     */
    fun toUserRegisterModel() = SCUserRegisterModel(email = email, firstName = firstName, lastName = lastName)

    companion object {
        /** The result when nothing could be parsed, so the user fills the form in by hand. */
        fun empty() = CvParsingModel()
    }
}
