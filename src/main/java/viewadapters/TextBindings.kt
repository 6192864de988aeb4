/*
 * Binds null as an empty string and compares only the plain characters of the old and new text.
 */
package viewadapters

import android.widget.TextView

/**
 * Text binding adapter: sets the text only when it differs, so the cursor of an input stays put.
 */
object TextBindings {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        val value = text ?: ""
        if (view.text.toString() != value.toString()) view.text = value
    }
}
