/*
 * Displays the menu items and opens the screens, dialogs and system actions the presenter picks;
 * openLoginForResult takes an optional request code and openUri opens any given URI.
 */
package contract

import android.net.Uri
import app.profile.menu.ProfileMenuOption

/**
 * The options (settings menu) screen as its presenter drives it.
 */
interface OptionsView {
    fun showOptions(options: List<ProfileMenuOption>)
    fun openLoginForResult(optionalRequestCode: Int?)
    fun openResetPassword()
    fun openAccountSettings()
    fun showCountryDialog()
    fun showSettingsDialog()
    fun showFeedback()
    fun shareApp()
    fun rateApp()
    fun openNotificationSettings()
    fun openApplicationSettings()
    fun openAboutSettings()
    fun openPrivacyStatement()
    fun openTermsSettings()
    fun openUri(uri: Uri)
}
