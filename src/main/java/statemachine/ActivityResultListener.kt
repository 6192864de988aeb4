package statemachine

import android.content.Intent

/**
 * Receives activity results passed on by a screen; returns whether it handled the result.
 */
interface ActivityResultListener {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
