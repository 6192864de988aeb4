/*
 * A LinearLayout that inflates its binding and starts or clears an animation on the binding's
 * icon. playLocationAnimation loads the animation resource again on every call, and stopAnimation
 * clears whatever animation is running on the icon.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import databinding.CurrentLocationBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import resources.AnimIds

class SCCurrentLocationComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding: CurrentLocationBinding = CurrentLocationBinding.inflate(LayoutInflater.from(context), this, true)

    fun stopAnimation() {
        binding.icon.clearAnimation()
    }

    fun playLocationAnimation() {
        binding.icon.startAnimation(AnimationUtils.loadAnimation(context, AnimIds.st_anim_location))
    }
}
