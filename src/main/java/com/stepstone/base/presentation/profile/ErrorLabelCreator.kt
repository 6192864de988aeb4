/*
 * Turns a string resource into red-coloured text for showing as an error label, resolving the text
 * through the resources repository and the colour against the injected activity.
 */
package com.stepstone.base.presentation.profile

import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.applyColor
import resources.ColorResourceIds
import toothpick.InjectConstructor

@InjectConstructor
class ErrorLabelCreator(private val activity: SCActivity, private val resource: SCResourcesRepository) {

    /**
     * The colour is looked up on each call, and the coloured result is returned as a SpannedString
     * by the applyColor extension.
     */
    fun createErrorLabel(@StringRes errorMessage: Int): SpannedString = resource
            .getString(errorMessage)
            .applyColor(ContextCompat.getColor(activity, ColorResourceIds.sc_red))

}
