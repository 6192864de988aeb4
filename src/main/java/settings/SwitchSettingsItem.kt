/*
 * Base for settings list rows that show a name, a description and a switch. Subclasses first store
 * the checked state, description resource and change listener through the setters. bindView then
 * copies those fields into the views that ViewHolder looks up. The setters must run before
 * bindView, because binding only reads the stored fields. Each instance asks ServiceLocator to
 * inject into it as it is constructed.
 */
package settings

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.resources7.ViewIds
import com.google.android.material.switchmaterial.SwitchMaterial
import com.stepstone.base.common.adapter.LayoutItem
import injection.ServiceLocator

abstract class SwitchSettingsItem protected constructor(
    @LayoutRes layoutResId: Int,
    @StringRes nameResId: Int
) : LayoutItem<SwitchSettingsItem.ViewHolder, Int>(layoutResId, nameResId) {
    /**
     * Stays 0 until a subclass calls setDescriptionResId before binding.
     */
    private var descriptionResId = 0
    private var checked = false
    /**
     * May be null, which leaves the switch with no listener after binding.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        ServiceLocator.inject(this)
    }

    fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun setDescriptionResId(@StringRes descriptionResId: Int) {
        this.descriptionResId = descriptionResId
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    // The listener is detached while the state is set, so binding does not report a change.
    private fun updateSwitch(switchActive: SwitchMaterial?) {
        if (switchActive == null) {
            return
        }
        switchActive.setOnCheckedChangeListener(null)
        switchActive.isChecked = checked
        switchActive.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun createHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindView(holder: ViewHolder, data: Int?, context: Context) {
        val itemName: TextView = holder.nameView
        // data must be non-null: it is the string resource id for the name, and null throws here.
        itemName.setText(data!!)
        holder.descriptionView.setText(descriptionResId)
        // The switch may be missing from the layout, in which case updateSwitch returns without
        // doing anything.
        updateSwitch(holder.switchView)
    }

    /**
     * Does nothing by default; subclasses override it to react to a row click.
     */
    open fun onItemClick(parent: AdapterView<*>, clickedView: View, position: Int, context: Context) {}

    inner class ViewHolder(view: View) {
        val nameView: TextView = view.findViewById(ViewIds.sc_tv_settings_item_name)
        val descriptionView: TextView = view.findViewById(ViewIds.sc_tv_settings_item_description)
        /**
         * Nullable because the layout may not contain the switch view.
         */
        val switchView: SwitchMaterial? = view.findViewById(ViewIds.sc_switch_active)

    }

    companion object
}
