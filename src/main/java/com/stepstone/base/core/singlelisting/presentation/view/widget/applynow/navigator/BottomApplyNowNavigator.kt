/*
 * Starts the screens reached from the bottom apply-now component, each through the listing
 * container's startActivityForResult with the apply type's typeCode as the request code, so
 * results come back keyed by apply type. Login goes through the login intent factory. Apply either
 * opens HarmonizedApplyActivity directly when the HARMONIZED_APPLY flag is on, or uses the apply
 * intent factory with a shared-element scene transition from the component's button and sheet.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.View

import app.navigation.ApplyIntents
import app.navigation.LoginIntents
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags

import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonizedApplyActivity
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent

import listingview.ListingView

import toothpick.InjectConstructor

@InjectConstructor
class BottomApplyNowNavigator(
    private val loginScreenIntentFactory: LoginIntents,
    private val applyNowIntentFactory: ApplyIntents,
    private val featureResolver: FeatureFlags
) {
    /**
     * The login entry point is fixed to the apply bottom sheet with social buttons, whatever the
     * apply type.
     */
    fun navigateToLogin(
        listingContainer: ListingView,
        applyTypeDetails: SCApplyTypeDetails
    ) {
        val loginIntent = loginScreenIntentFactory.createLoginFromEntryIntent(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet
        )
        listingContainer.startActivityForResult(
            loginIntent,
            applyTypeDetails.typeCode
        )
    }

    /**
     * On the harmonized path applyTypeDetails.label must already hold the translated ID, and a
     * null label throws IllegalArgumentException; ApplyNowComponentViewModel.startApply sets it
     * before this runs.
     */
    fun navigateToApply(
        activity: Activity,
        listingContainer: ListingView,
        view: BottomApplyNowComponent,
        applyTypeDetails: SCApplyTypeDetails,
        keepAlive: Boolean
    ) {
        val applyContainerTransitionPair = Pair.create<View, String>(
            view.findViewById(ViewIds.sc_component_bottom_apply_now_button_layout),
            activity.getString(StringResourceIds.sc_transition_bottom_sheet_button)
        )
        val bottomSheetTransitionPair = Pair.create<View, String>(
            view,
            activity.getString(StringResourceIds.sc_transition_bottom_sheet)
        )
        // Null when the window has no navigation bar background view, and then no pair for it is
        // added to the transition.
        val navigationPair = activity.findViewById<View?>(android.R.id.navigationBarBackground)?.let {
            Pair.create<View, String>(it, "android:navigation:background")
        }
        // Built on both paths but only passed as transition options on the non-harmonized path.
        val pairs = arrayOf(applyContainerTransitionPair, bottomSheetTransitionPair)
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            val harmonisedId = requireNotNull(applyTypeDetails.label) {
                "Harmonised listing ID cannot be null"
            }

            // No scene transition here: the activity starts with FLAG_ACTIVITY_NO_ANIMATION and
            // carries the listing's server ID and the translated ID as extras.
            val intent = Intent(activity, HarmonizedApplyActivity::class.java)
                .apply {
                    putExtra("applyId", applyTypeDetails.listing.serverId)
                    putExtra("harmonisedApplyId", harmonisedId)
                }.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            listingContainer.startActivityForResult(intent, applyTypeDetails.typeCode)
        } else {
            val applyIntent =
                applyNowIntentFactory.createApplyDetailsIntent(activity, applyTypeDetails, keepAlive)
            // The transition names come from string resources, so the apply screen's views must
            // use the same names for the button and sheet to animate across.
            listingContainer.startActivityForResult(
                applyIntent,
                applyTypeDetails.typeCode,
                ActivityOptions.makeSceneTransitionAnimation(activity, *pairs.plus(navigationPair?.let { listOf(it) } ?: emptyList())).toBundle()
            )
        }
    }
}
