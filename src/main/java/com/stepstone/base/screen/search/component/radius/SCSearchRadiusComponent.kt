/*
 * A vertical layout with a titled slider whose positions are indices into radiusValues. getRadius
 * maps the position back to a value, and the listener hears only changes the user makes.
 */
package com.stepstone.base.screen.search.component.radius

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.resources4.StringResourceIds
import databinding.TitledSliderBinding

/**
 * The search radius: a slider over the radius values the app offers (in km), starting at the
 * default radius.
 */
class SCSearchRadiusComponent(
    context: Context,
    private val radiusValues: IntArray,
    defaultRadius: Int
) : LinearLayout(context) {

    private val binding = TitledSliderBinding.inflate(LayoutInflater.from(context), this, true)
    private var radiusChangeListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.title.setText(StringResourceIds.search_radius_label)
        binding.slider.apply {
            valueFrom = 0f
            // With a single value the upper end is still 1, which keeps valueTo above valueFrom.
            valueTo = (radiusValues.size - 1).coerceAtLeast(1).toFloat()
            stepSize = 1f
            // For values 10, 25, 50 and default 25 the slider starts at 1; a default not in the
            // list starts it at 0.
            value = radiusValues.indexOf(defaultRadius).coerceAtLeast(0).toFloat()
            addOnChangeListener { _, _, fromUser ->
                if (fromUser) radiusChangeListener?.invoke(getRadius())
            }
        }
    }

    /**
     * An index outside radiusValues yields -1, as with an empty array, or with one value and the
     * slider at 1.
     */
    fun getRadius(): Int = radiusValues.getOrElse(binding.slider.value.toInt()) { -1 }

    fun setRadiusChangeListener(listener: (Int) -> Unit) {
        radiusChangeListener = listener
    }

    fun show() {
        visibility = VISIBLE
    }
}
