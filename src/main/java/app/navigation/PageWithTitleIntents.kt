/*
 * Declares two page Intent factories; every parameter is nullable, and the second one takes only a
 * title.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface PageWithTitleIntents {

    fun createPageIntent(context: Context?, pageUrl: String?, pageTitle: String?): Intent

    fun createPageByTitleIntent(context: Context?, pageTitle: String?): Intent

}
