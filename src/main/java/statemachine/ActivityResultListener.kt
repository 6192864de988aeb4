/*
 * Offers a hook for activity results that returns a boolean.
 */
package statemachine

import android.content.Intent

/**
 * Receives activity results passed on by a screen; returns whether it handled the result. (Views
 * implement it too, hence not onActivityResult, which View declares with no result.)
 */
interface ActivityResultListener {

    /**
     * The default returns false, so an implementer that does not override it reports every result
     * as unhandled.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
