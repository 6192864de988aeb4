/*
 * Declares calls that show, hide and mark selected a settings option.
 */
package settings.view

import app.mvp.BaseView

interface SettingsOptionView : BaseView {

    fun showOptions()

    fun hideOptions()

    fun setOptionSelected(selected: Boolean)
}
