/*
 * Holds three strings fixed at construction and returns them through accessors; it has no setters.
 */
package settings

/**
 * Identity of this app install as the backend sees it (sent in the User-Agent).
 */
class AppInfo(
    private val appId: String,
    private val appVersion: String,
    private val installId: String,
) {
    fun appId(): String = appId

    fun appVersion(): String = appVersion

    fun installId(): String = installId
}
