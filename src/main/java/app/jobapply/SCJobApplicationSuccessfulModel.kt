/*
 * Holds an optional id and redirect URL, Serializable for Java serialization.
 */
package app.jobapply

import java.io.Serializable

data class SCJobApplicationSuccessfulModel(
    val id: String? = null,
    val redirectUrl: String? = null
) : Serializable
