/*
 * Maps the ApplyIntents contract onto the createIntent helpers of the apply screens, forwarding
 * every argument as received. The factory keeps no state, so the intent contents are decided
 * entirely by SCOneClickApplyConfirmationActivity and ApplyActivity. The one-click path takes
 * tracking code, listing id and user id. The detailed path takes an SCApplyTypeDetails and whether
 * screening questions exist.
 */
package com.stepstone.installed.presentation

import android.content.Context
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity
import app.navigation.ApplyIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCApplyNowIntentFactoryImpl : ApplyIntents {

    // this intent navigates to the one-click apply confirmation screen
    override fun createApplyIntent(
        context: Context,
        trackingCode: String,
        listingId: String,
        userId: String
    ) =
        SCOneClickApplyConfirmationActivity.createIntent(
            context,
            trackingCode,
            listingId,
            userId
        )

    // this intent navigates to the bottom sheet based apply flow
    override fun createApplyDetailsIntent(
        context: Context,
        applyTypeDetails: SCApplyTypeDetails,
        screeningQuestionsAvailable: Boolean
    ) = ApplyActivity.createIntent(context, applyTypeDetails, screeningQuestionsAvailable)
}
