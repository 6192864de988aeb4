/*
 * A ConstraintLayout holding a title and a Material Slider. configure sets the slider's range,
 * step, value and change listener together. The title text and enabled state are set separately.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import databinding.TitledSliderBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.Slider

class TitledSliderComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var binding: TitledSliderBinding = TitledSliderBinding.inflate(LayoutInflater.from(context), this, true)

    fun configure(
        valueFrom: Float,
        valueTo: Float,
        stepSize: Float,
        value: Float,
        onChangeListener: Slider.OnChangeListener
    ) {
        // addOnChangeListener adds to the slider's listeners rather than replacing them, so
        // calling configure twice leaves both listeners attached.
        binding.slider.run {
            this.valueFrom = valueFrom
            this.valueTo = valueTo
            this.stepSize = stepSize
            this.value = value
            addOnChangeListener(onChangeListener)
        }
    }

    fun setSliderEnabled(enabled: Boolean) {
        binding.slider.isEnabled = enabled
    }

    fun setSliderTitle(text: String) {
        binding.title.text = text
    }
}
