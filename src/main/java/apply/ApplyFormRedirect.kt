/*
 * Wraps the Uri given to the constructor in a read-only uri property.
 */
package apply

import android.net.Uri

/**
 * The address that leads the user to the apply form that fits the job ad.
 */
class ApplyFormRedirect(redirectURI: Uri) {
    val uri: Uri = redirectURI
}
