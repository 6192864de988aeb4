/*
 * One call gives the installed version name as a non-null string.
 */
package app.api

/**
 * The installed app's version.
 */
interface AppVersionUtil {
    fun getVersionName(): String
}
