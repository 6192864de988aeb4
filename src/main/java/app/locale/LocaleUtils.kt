/*
 * Wraps the locales of the context's current resource configuration in a LocaleListCompat through
 * a private helper.
 */
package app.locale

import android.content.Context
import androidx.core.os.LocaleListCompat

fun wrapContextLocales(context: Context): LocaleListCompat {
    return createLocaleList(context)
}

private fun createLocaleList(context: Context): LocaleListCompat =
    LocaleListCompat.wrap(context.resources.configuration.locales)
