/*
 * Declares calls that show a settings title and subtitle as text.
 */
package settings.view

import app.mvp.BaseView

interface SettingsTextView : BaseView {
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)
}
