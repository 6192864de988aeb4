/*
 * Shows the confirmation layout and, when the continue button is clicked, replaces this screen
 * with the listing screen for the listing id it was started with. Callers build the start intent
 * with createIntent, which stores each value under the keys defined in the companion object.
 * onCreate reads the listing id back from that intent. The action bar title is set after the base
 * class has configured the bar.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.ActionBar
import app.navigation.ListingIntents
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.apply.R
import toothpick.ktp.delegate.inject

/**
 * Confirms that a one-click apply from a link went through; from here the applicant opens the
 * listing applied to.
 */
class SCOneClickApplyConfirmationActivity : SCActivity() {

    private val listingIntentFactory: ListingIntents by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_one_click_apply_confirmation)
        // A missing extra becomes an empty string, so the button still opens a listing intent,
        // with an empty id.
        val listingId = intent.getStringExtra(EXTRA_LISTING_ID).orEmpty()
        findViewById<Button>(R.id.one_click_apply_confirmation_continue_button).setOnClickListener {
            // The listing intent is built when the button is clicked, from the id read once in
            // onCreate.
            startActivityAndFinish(listingIntentFactory.createListingIntent(listingId))
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(R.string.apply_success_confirmation_title)
    }

    companion object {
        private const val EXTRA_TRACKING_CODE = "trackingCode"
        private const val EXTRA_LISTING_ID = "listingId"
        private const val EXTRA_USER_ID = "userId"

        @JvmStatic
        fun createIntent(context: Context, trackingCode: String, listingId: String, userId: String): Intent =
            Intent(context, SCOneClickApplyConfirmationActivity::class.java)
                .putExtra(EXTRA_TRACKING_CODE, trackingCode)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_USER_ID, userId)
    }
}
