/*
 * Declares calls that show, dismiss and enable a confirm dialog.
 */
package settings.view

import app.mvp.BaseView

interface SettingsDialogView : BaseView {

    fun showConfirmDialog()

    fun setConfirmEnabled(enabled: Boolean)

    fun dismissConfirmDialog()
}
