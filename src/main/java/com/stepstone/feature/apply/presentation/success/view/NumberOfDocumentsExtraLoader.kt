/*
 * Lazy initializer that returns the intent's String extra under key, falling back to the default.
 * If both are null or wrongly typed, it throws IllegalArgumentException reporting whether the key
 * exists and the dumped extras.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.app.Activity
import app.extensions.dumpBundle

internal class NumberOfDocumentsExtraLoader(private val activity: Activity, private val key: String, private val defaultValue: Any?) : () -> String {
    override fun invoke(): String = activity.intent?.extras?.get(key) as? String
        ?: defaultValue as String?
        ?: throw IllegalArgumentException(
            "Value for key '$key' was null. Key present: '${activity.intent?.extras?.containsKey(key)}'. " +
                "Intent: ${activity.intent}, intent extras: ${activity.intent?.extras.dumpBundle()}"
        )
}
