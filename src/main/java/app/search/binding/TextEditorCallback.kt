/*
 * Lets a search screen receive editor actions and launch activities for a result.
 */
package app.search.binding

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView

interface TextEditorCallback {
    /**
     * By default the action is not handled, so the text view goes on with its normal editor action
     * processing.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = false

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
