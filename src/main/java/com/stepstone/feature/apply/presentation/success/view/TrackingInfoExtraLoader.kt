/*
 * Lazy initializer that returns the intent's TrackingInfo extra under key, or the default when it
 * is missing or of another type.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.app.Activity
import tracking.TrackingInfo

internal class TrackingInfoExtraLoader(private val activity: Activity, private val key: String, private val defaultValue: Any?) : () -> TrackingInfo? {
    override fun invoke() =
        activity.intent?.extras?.get(key) as? TrackingInfo ?: defaultValue as TrackingInfo?
}
