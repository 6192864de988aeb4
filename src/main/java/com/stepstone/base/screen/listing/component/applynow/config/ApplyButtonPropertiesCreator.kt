/*
 * Turns the three apply-button states into ApplyButtonProperties: an applied state with a tick
 * icon whose text comes from DateFormatter, a letter-icon state, and a plain default state.
 * ApplyButtonConfig decides which state to use and supplies the text for the last two.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import android.text.Spannable
import android.text.SpannableString
import resources.R
import com.stepstone.base.util.DateFormatter
import applybutton.ApplyButtonProperties
import toothpick.InjectConstructor

@InjectConstructor
class ApplyButtonPropertiesCreator(private val dateFormatter: DateFormatter) {

    /**
     * The applied label is uppercased with the default locale before it is wrapped. The enabled
     * argument becomes iconEnabled.
     */
    fun createAppliedProperties(dateApplied: Long, enabled: Boolean) =
            dateFormatter.getAppliedLabel(dateApplied, true)
                    .uppercase()
                    .let { SpannableString.valueOf(it) }
                    .let { appliedText ->
                        ApplyButtonProperties(
                                text = appliedText,
                                iconResId = R.drawable.ic_tick_24dp,
                                iconEnabled = enabled
                        )
                    }

    /**
     * Only the text is set; the icon and iconEnabled keep the defaults of ApplyButtonProperties.
     */
    fun createDefaultProperties(text: Spannable) = ApplyButtonProperties(text = text)

    fun createLetterProperties(text: Spannable) = ApplyButtonProperties(
            text = text,
            iconResId = R.drawable.ic_letter_24dp
    )
}
