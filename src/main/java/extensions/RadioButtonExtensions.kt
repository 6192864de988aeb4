/*
 * Relabels a radio button in place, leaving its checked state untouched.
 */
package extensions

import android.widget.RadioButton

object RadioButtonExtensions {

    /** Shows the new label of an answer already in the group. */
    fun updateLabel(button: RadioButton, label: String) {
        button.text = label
    }
}
