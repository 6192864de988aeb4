/*
 * A compound view that pairs an on/off toggle with a chip group of alert frequencies, built on a
 * data-binding layout. Construction inflates the binding, attaches the internal listeners and then
 * applies the XML attributes, in that order. In the editor preview only a plain inflate runs, so
 * the binding is never set. The public properties read and write straight through to the binding,
 * and user changes leave through the two optional callbacks.
 */
package com.stepstone.feature.alerts.screen.component

import alert2.findFrequency
import alert2.findOptionId
import alert2.getFrequencyOptions
import alertbinding.JobAlertFrequencyBinding
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.resource.ids.AttrStyleables
import app.resource.ids.LayoutIds
import com.stepstone.base.db.model.AlertFrequency

class JobAlertFrequencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only outside edit mode, so touching any property in the layout preview throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: JobAlertFrequencyBinding

    private var checkChangeListener: ((Boolean) -> Unit)? = null
    private var frequencyChangeListener: ((AlertFrequency?) -> Unit)? = null

    var checked: Boolean
        get() = binding.toggle.isChecked
        set(isChecked) {
            binding.toggle.isChecked = isChecked
        }

    var toggleEnabled: Boolean
        get() = binding.toggleEnabled
        set(isEnabled) {
            binding.toggleEnabled = isEnabled
        }

    /**
     * The getter maps the checked chip id back to a frequency; assigning null clears every chip
     * instead of looking up an id.
     */
    var frequency: AlertFrequency?
        get() = findFrequency(binding.checkedFrequencyViewId())
        set(frequency) {
            if (frequency != null) {
                binding.checkFrequencyView(findOptionId(frequency))
            } else {
                binding.frequencyGroup.clearCheck()
            }
        }

    init {
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.view_job_alert_frequency,
                this,
                true
            )

            // Listeners go on before the attributes, so the initial checked and frequency values
            // from XML fire them, but the outside callbacks are still null then.
            setUpListeners()
            val attributes = context.obtainStyledAttributes(
                attrs,
                AttrStyleables.JobAlertFrequencyView
            )
            setUpAttributes(attributes)
            // The TypedArray must not be read after recycle, so all values are taken first.
            attributes.recycle()
        } else {
            View.inflate(context, LayoutIds.view_job_alert_frequency, this)
        }
    }

    fun setOnCheckChangeListener(onChange: ((Boolean) -> Unit)) {
        checkChangeListener = onChange
    }

    fun setOnFrequencyChangeListener(onChange: ((AlertFrequency?) -> Unit)) {
        frequencyChangeListener = onChange
    }

    private fun setUpListeners() {
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            binding.checked = isChecked
            checkChangeListener?.invoke(isChecked)
        }
        binding.frequencyGroup.setOnCheckedChangeListener { _, checkedId ->
            val frequency = findFrequency(checkedId)
            frequencyChangeListener?.invoke(frequency)
        }
    }

    private fun setUpAttributes(
        attributes: TypedArray
    ) {
        binding.title.text = attributes.getString(
            AttrStyleables.JobAlertFrequencyView_title
        )
        toggleEnabled = attributes.getBoolean(
            AttrStyleables.JobAlertFrequencyView_toggleEnabled,
            true
        )
        checked = attributes.getBoolean(
            AttrStyleables.JobAlertFrequencyView_checked,
            true
        )

        // A missing attribute yields -1; getOrNull(-1) is null, which clears the group. An index
        // of 1 instead picks the second option pair's frequency.
        val index = attributes.getInt(
            AttrStyleables.JobAlertFrequencyView_frequency,
            -1
        )

        frequency = getFrequencyOptions().getOrNull(
            index
        )?.second
    }

    // A missing id checks -1, which leaves no chip selected.
    private fun JobAlertFrequencyBinding.checkFrequencyView(frequencyViewId: Int?) {
        frequencyGroup.check(frequencyViewId ?: -1)
    }

    private fun JobAlertFrequencyBinding.checkedFrequencyViewId(): Int =
        frequencyGroup.checkedChipId

}
