/*
 * Declares text input Intent factories: a plain one and one prefilled with a title, an optional
 * hint and a value.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface TextInputIntents {

    fun createTextInputIntent(context: Context): Intent

    fun createTextInputWithValueIntent(context: Context, title: String, hint: String?, value: String): Intent

}
