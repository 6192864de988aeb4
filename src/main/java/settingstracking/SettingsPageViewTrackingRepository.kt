/*
 * One no-argument method per settings page whose view is reported.
 */
package settingstracking

/**
 * Page views of the settings screens.
 */
interface SettingsPageViewTrackingRepository {

    fun trackAboutUs()

    fun trackChooseCountry()

    fun trackPrivacyStatement()

    fun trackChooseLanguage()

    fun trackTermsAndConditions()

    fun trackOptions()
}
