/*
 * Logs an Intent and its extras at verbose level, and reads extras that are either required or
 * given a default.
 */
package app.extensions

import android.content.Intent
import android.os.Parcelable
import timber.log.Timber

internal fun Intent?.dumpIntent() {
    Timber.v("Dumped intent: $this")

    if (this == null) return
    val extras = this.extras

    val extrasDumpString = buildString {
        // A null extras bundle leaves the dump string empty rather than failing.
        extras?.keySet()?.forEach { key -> append("[$key=${extras[key]}]") }
    }
    Timber.v("Dumped intent extras: $extrasDumpString")

}

/**
 * requireNotNull throws IllegalArgumentException naming the key when the extra is missing or null.
 */
internal fun <T : Parcelable?> Intent.requireParcelableExtra(key: String): T =
    requireNotNull(getParcelableExtra<T>(key)) { "Could not find non-null value for key: $key" }

internal fun Intent.requireStringExtra(key: String): String = requireNotNull(getStringExtra(key)) { "Could not find non-null value for key: $key" }

/**
 * Method to safely access value from the Intent that maybe be null, and set a default value.
 */
internal fun Intent.getStringExtraOrDefault(key: String, defaultValue: String): String =
    getStringExtra(key) ?: defaultValue
