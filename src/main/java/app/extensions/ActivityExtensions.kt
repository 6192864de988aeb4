package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * @param key key to retrieve the value for
 * @return the value of key [key] from the extras of activity's intent, or [defaultValue] if it is missing or not a Boolean
 *
 * WARNING: This method is lazy and will perform computation at the first invocation.
 */
internal fun Activity.lazyBooleanExtra(key: String, defaultValue: Boolean): Lazy<Boolean> =
    lazy { requireNotNull(intent?.extras?.get(key) as? Boolean ?: defaultValue) { "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}" } }

/**
 * @param key key to retrieve the value for
 * @return the value of key [key] from the extras of activity's intent, or [defaultValue] if it is missing or not an Int
 *
 * WARNING: This method is lazy and will perform computation at the first invocation.
 */
internal fun Activity.lazyIntExtra(key: String, defaultValue: Int = 0): Lazy<Int> =
    lazy { requireNotNull(intent?.extras?.get(key) as? Int ?: defaultValue) { "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}" } }

/**
 * Opens [url] with an ACTION_VIEW intent unless it is blank.
 * @param url the url to open
 */
internal fun Context.openUrl(url: String) {
    // Blank or whitespace-only urls are ignored silently; no activity is started.
    if (!url.isBlank()) {
        val webpage = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // Throws ActivityNotFoundException when no app can handle the url.
        startActivity(webpage)
    }
}
