/*
 * Lazy initializer that returns the intent's String extra under key, or the default when it is
 * missing or not a String.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.app.Activity

internal class JobApplicationExtraLoader(private val activity: Activity, private val key: String, private val defaultValue: Any?) : () -> String? {
    override fun invoke() =
        activity.intent?.extras?.get(key) as? String ?: defaultValue as String?
}
