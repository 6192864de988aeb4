/*
 * Declares settings actions: toggling notifications, clearing the cache and opening help.
 */
package settings.view

import app.mvp.BaseView

interface SettingsActionView : BaseView {

    fun setNotificationsEnabled(enabled: Boolean)

    fun onClearCache()

    fun onOpenHelp()
}
