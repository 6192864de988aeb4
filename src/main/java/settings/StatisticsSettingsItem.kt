/*
 * A settings row whose switch controls app statistics. Its starting position comes from the
 * checked toggle model. Toggling it reports the new state to the save presenter and then shows the
 * saved state.
 */
package settings

import android.content.Context
import android.widget.CompoundButton
import app.language.view.SaveView
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.settings.language.ToggleState

class StatisticsSettingsItem(
    private val presenter: SaveView,
    private val itemModel: ToggleState.CheckedToggleState
) : SwitchSettingsItem(LayoutIds.sc_item_settings_statistics, StringResources.settings_app_statistics_title),
    CompoundButton.OnCheckedChangeListener {
    override fun getViewType(): Int {
        return 1
    }

    /**
     * The setters run before super.bindView because the base bind only reads the stored checked
     * flag, listener and description.
     */
    override fun bindView(holder: SwitchSettingsItem.ViewHolder, data: Int?, context: Context) {
        setChecked(itemModel.isChecked)
        setCheckedChangeListener(this)
        setDescriptionResId(StringResources.settings_app_statistics_description)
        super.bindView(holder, data, context)
    }

    /**
     * showSaved follows setSaveEnabled on every change, whether the switch turned on or off.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setSaveEnabled(isChecked)
        presenter.showSaved()
    }
}
