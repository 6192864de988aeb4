/*
 * Declares an Intent factory that takes a page URL and a page title, both non-null.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface ContentPageIntents {

    fun createContentPageIntent(context: Context, pageUrl: String, pageTitle: String): Intent

}
