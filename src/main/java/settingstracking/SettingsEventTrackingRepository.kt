/*
 * One no-argument method per settings action that analytics reports.
 */
package settingstracking

/**
 * Analytics events of the settings screens.
 */
interface SettingsEventTrackingRepository {

    fun trackCountryChanged()

    fun trackShare()

    fun trackRate()
}
