/*
 * Data-binding adapters that make isChecked and alertFrequency two-way bindable on
 * JobAlertFrequencyView, and isCheckable one-way. For each two-way attribute, the setter adapter
 * pushes the bound value into the view and the inverse adapter reads it back. The AttrChanged
 * adapter registers a view listener that calls onChange, so the binding then pulls the new value.
 */
package alert2

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView

@BindingAdapter("isChecked")
fun JobAlertFrequencyView.bindChecked(isChecked: Boolean?) {
    // A null bound value leaves the current checked state as it is.
    isChecked?.let { checked ->
        this.checked = checked
    }
}

@InverseBindingAdapter(attribute = "isChecked")
fun JobAlertFrequencyView.getChecked(): Boolean = checked

@BindingAdapter("isCheckedAttrChanged")
fun JobAlertFrequencyView.bindCheckChangeListener(listener: InverseBindingListener) {
    // The callback argument is ignored, because the binding reads the value through getChecked.
    setOnCheckChangeListener { _ -> listener.onChange() }
}

@BindingAdapter("alertFrequency")
fun JobAlertFrequencyView.bindFrequency(alertFrequency: AlertFrequency?) {
    // Unlike isChecked, null is assigned through and clears the frequency.
    frequency = alertFrequency
}

@InverseBindingAdapter(attribute = "alertFrequency")
fun JobAlertFrequencyView.getFrequency(): AlertFrequency? = frequency

@BindingAdapter("alertFrequencyAttrChanged")
fun JobAlertFrequencyView.bindFrequencyChangeListener(listener: InverseBindingListener) {
    setOnFrequencyChangeListener { _ -> listener.onChange() }
}

@BindingAdapter("isCheckable")
fun JobAlertFrequencyView.bindToggleEnabled(isToggleEnabled: Boolean?) {
    isToggleEnabled?.let { enabled ->
        toggleEnabled = enabled
    }
}
