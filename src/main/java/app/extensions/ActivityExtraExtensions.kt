/*
 * Delegates a required intent extra to a lazy, typed read.
 */
package app.extensions

import android.app.Activity

/**
 * The value of [key] in the extras of the activity's intent, read at first use; a missing value,
 * or one of another type, throws.
 */
inline fun <reified T : Any> Activity.bindExtra(key: String): Lazy<T> =
    lazy {
        // containsKey in the message tells a missing key (false) apart from a null or wrongly
        // typed value (true).
        requireNotNull(intent?.extras?.get(key) as? T) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent"
        }
    }
