/*
 * Serializable pair of first and last name, neither nullable.
 */
package app.model

import java.io.Serializable

class NameModel(
    val firstName: String,
    val lastName: String
): Serializable
