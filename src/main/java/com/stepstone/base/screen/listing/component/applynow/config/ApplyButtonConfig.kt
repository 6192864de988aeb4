/*
 * Builds the text and the ApplyButtonProperties for a listing's apply button, using experiments,
 * feature flags and string resources to pick labels. ApplyButtonPropertiesCreator turns the chosen
 * state into properties. A finished status with a valid applied date always wins over every other
 * state. The letter-icon state needs the protected isSpecialApplyButtonType hook to return true,
 * which only a subclass can do. Button text is uppercased, and an optional sub text is laid out on
 * a smaller second line.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import app.model.ApplyStatusModel
import app.model.ApplyType
import resources.R
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment
import applybutton.ApplyButtonProperties
import toothpick.InjectConstructor
import java.util.Locale

/**
 * Toothpick supplies the constructor arguments. The class is open so that a subclass can override
 * isSpecialApplyButtonType; every other method is final.
 */
@InjectConstructor
open class ApplyButtonConfig(
        private val application: Application,
        private val resourcesRepository: SCResourcesRepository,
        private val featureResolver: FeatureFlags,
        private val listingInterestedExperiment: ListingInterestedExperiment,
        private val applyButtonPropertiesCreator: ApplyButtonPropertiesCreator,
        private val externalApplicationCtaExperiment: ExternalApplicationCtaExperiment
) {

    /**
     * Uppercasing with Locale.ROOT keeps the result independent of the device locale, so a Turkish
     * locale cannot turn "i" into a dotted capital.
     */
    fun getApplyButtonText(): String {
        val applyButtonText = if (listingInterestedExperiment.isEnabled) {
            resourcesRepository.getString(R.string.listing_bottom_sheet_apply_button_interested)
        } else {
            resourcesRepository.getString(R.string.listing_apply_button_text)
        }
        return applyButtonText.uppercase(Locale.ROOT)
    }

    /**
     * The sub-header is returned only when the CTA experiment is on and the apply type is
     * EXTERNAL; in every other case the result is an empty string.
     */
    fun getApplyButtonSubHeader(applyType: ApplyType): String =
            if (
                    externalApplicationCtaExperiment.isEnabled &&
                    ApplyType.EXTERNAL == applyType
            ) {
                resourcesRepository.getString(R.string.listing_bottomSheet_applyButton_subHeader)
            } else {
                ""
            }

    /**
     * Base hook that marks which apply types count as special; returning false here keeps the
     * special button off unless a subclass overrides it.
     */
    protected open fun isSpecialApplyButtonType(applyType: ApplyType): Boolean = false

    /**
     * Both the subclass hook and the SHOW_LISTING_SPECIAL_APPLY_BUTTON flag must be true, so in
     * this base class the result is always false.
     */
    fun isSpecialApplyButtonEnabled(applyType: ApplyType) =
            isSpecialApplyButtonType(applyType) && featureResolver.isFeatureEnabled(FeatureFlag.SHOW_LISTING_SPECIAL_APPLY_BUTTON)

    /**
     * Forwards the given flag unchanged to featureResolver, which computes the answer.
     */
    fun isSpecialApplyButtonSupported(isSpecialApplyButtonSupported: Boolean) = featureResolver.isApplyButtonSupported(isSpecialApplyButtonSupported)

    /**
     * This reduced variant has no sub text and no letter state: it shows the applied date with a
     * disabled icon, or otherwise the uppercased default text.
     */
    fun createApplyStatusProperties(applyStatus: ApplyStatusModel?, defaultText: String): ApplyButtonProperties {
        // A null status, an unfinished status, a missing date or an invalid date all fall through
        // to the default text.
        return if (applyStatus != null && applyStatus.isFinished() && applyStatus.dateApplied != null && applyStatus.isDateAppliedValid()) {
            applyButtonPropertiesCreator.createAppliedProperties(applyStatus.dateApplied!!.toLong(), false)
        } else {
            applyButtonPropertiesCreator.createDefaultProperties(SpannableString.valueOf(defaultText.uppercase()))
        }
    }

    /**
     * Branch order matters: the applied state is checked before the special-button check, so an
     * applied listing shows its date even when the letter button would be enabled.
     */
    fun createApplyButtonProperties(
            applyStatus: ApplyStatusModel?,
            applyType: ApplyType,
            isApplicationResultKnown: Boolean,
            defaultText: String,
            subText: String
    ): ApplyButtonProperties {
        return if (applyStatus != null && applyStatus.isFinished() && applyStatus.dateApplied != null && applyStatus.isDateAppliedValid()) {
            // The icon is enabled only while the application result is unknown:
            // isApplicationResultKnown = false passes enabled = true.
            applyButtonPropertiesCreator.createAppliedProperties(applyStatus.dateApplied!!.toLong(), !isApplicationResultKnown)
        } else if (isSpecialApplyButtonEnabled(applyType)) {
            applyButtonPropertiesCreator.createLetterProperties(buildButtonSpannable(defaultText, subText))
        } else {
            applyButtonPropertiesCreator.createDefaultProperties(buildButtonSpannable(defaultText, subText))
        }
    }

    // Puts a non-blank sub text on a second line in a smaller, regular font.
    private fun buildButtonSpannable(text: String, subtext: String): Spannable {
        // Without a usable sub text, this single-line uppercased label is returned as is.
        var buttonSpannable: Spannable = SpannableString.valueOf(text.uppercase(Locale.ROOT))
        val subTextStartIndex = text.length
        // The span starts at the newline and covers it plus the sub text. For example, "Apply" and
        // "Fast" give 5..10, which is the whole length of "APPLY\nFast".
        val subTextEndIndex = subTextStartIndex + subtext.length + 1

        // A sub text such as "  " counts as absent, so no second line is added.
        if (subtext.isNotEmpty() && subtext.isNotBlank()) {
            // Only the main text is uppercased; the sub text keeps its own case.
            buttonSpannable = SpannableString("${text.uppercase(Locale.ROOT)}\n$subtext")
            // The sub text is drawn at 70% of the button's text size, and the following span sets
            // its font.
            buttonSpannable.setSpan(RelativeSizeSpan(0.7f), subTextStartIndex, subTextEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            buttonSpannable.setSpan(TypefaceSpan(application.resources.getFont(R.font.font_relative_regular)), subTextStartIndex, subTextEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return buttonSpannable
    }
}
