/*
 * Holds an application type and method, both nullable strings, as a value class.
 */
package apply

data class ApplyData(
    val applicationType: String?,
    val applicationMethod: String?
)
