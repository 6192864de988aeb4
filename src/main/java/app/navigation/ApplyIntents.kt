/*
 * Declares two Intent factories: one built from a tracking code, listing id and user id, and one
 * from apply type details plus a flag for available screening questions.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails

interface ApplyIntents {

    fun createApplyIntent(
        context: Context,
        trackingCode: String,
        listingId: String,
        userId: String
    ): Intent


    fun createApplyDetailsIntent(
        context: Context,
        applyTypeDetails: SCApplyTypeDetails,
        screeningQuestionsAvailable: Boolean
    ): Intent

}
