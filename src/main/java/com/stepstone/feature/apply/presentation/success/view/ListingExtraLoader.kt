/*
 * Lazy initializer that returns the intent extra under key as a ListingModel, falling back to the
 * default. When neither is available it throws IllegalArgumentException, and the message's
 * key-present flag and dumped extras separate a missing key from a wrongly typed value.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.app.Activity
import app.extensions.dumpBundle
import listing.ListingModel

internal class ListingExtraLoader(private val activity: Activity, private val key: String, private val defaultValue: Any?) : () -> ListingModel {
    override fun invoke(): ListingModel = activity.intent?.extras?.get(key) as? ListingModel
        ?: defaultValue as ListingModel?
        ?: throw IllegalArgumentException(
            "Value for key '$key' was null. Key present: '${activity.intent?.extras?.containsKey(key)}'. " +
                "Intent: ${activity.intent}, intent extras: ${activity.intent?.extras.dumpBundle()}"
        )
}
