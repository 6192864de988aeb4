/*
 * Builds ACTION_VIEW intents that open a file in another app. createFileIntent asks the Android
 * objects factory for a Uri for the File, passing the application context and the label from
 * getLabelThree. It then hands that Uri to createFileViewIntent, which guesses the MIME type from
 * the Uri's extension.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import featuretoggles.StringSource
import java.io.File
import javax.inject.Inject

class SCFileIntentFactory
@Inject constructor(
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val applicationApkRelatedNamingProvider: StringSource,
    private val context: Application
) {
    fun createFileViewIntent(uri: Uri): Intent {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        // The MIME type is null when the extension is missing or unknown, and the intent is then
        // built with a null type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

        return androidObjectsFactory.createActionIntent(Intent.ACTION_VIEW)
            .apply {
                setDataAndType(uri, mimeType)
                // Assigning flags replaces any flags the factory had set. The read grant lets the
                // receiving app open the Uri.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }

    fun createFileIntent(file: File): Intent {
        val fileUri = androidObjectsFactory.getUriForFile2(
            context,
            applicationApkRelatedNamingProvider.getLabelThree(),
            file
        )
        return createFileViewIntent(fileUri)
    }
}
