/*
 * Declares navigation calls to the account, privacy and settings screens.
 */
package settings.view

import app.mvp.BaseView

interface SettingsNavigationView : BaseView {

    fun openAccount()

    fun openPrivacy()

    fun openSettings()
}
