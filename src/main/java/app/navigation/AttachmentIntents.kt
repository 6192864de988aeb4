/*
 * Declares an Intent factory that takes an attachment type and a listing id that may be null.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface AttachmentIntents {

    fun createAttachmentIntent(context: Context, attachmentType: String, listingId: String?): Intent

}
