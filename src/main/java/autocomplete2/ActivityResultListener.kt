/*
 * Declares one callback taking a request code and a possibly null Intent.
 */
package autocomplete2

import android.content.Intent

interface ActivityResultListener {

    fun onActivityResult2(requestCode: Int, data: Intent?)

}
