/*
 * Declares calls that show, hide and enable or disable a settings page.
 */
package settings.view

import app.mvp.BaseView

interface SettingsPageView : BaseView {
    fun setPageEnabled(enabled: Boolean)
    fun showPage()
    fun hidePage()
}
