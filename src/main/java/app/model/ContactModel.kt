/*
 * Holds optional contact details; every field defaults to null, and the class is Serializable.
 */
package app.model

import java.io.Serializable

class ContactModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val jobTitle: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val photoUrl: String? = null,
) : Serializable
