/*
 * Saves base64-encoded data, such as a data URL from a web page, into the user's Downloads folder
 * and posts a notification that opens the file. saveFile first decodes the data into a file in the
 * app cache. It then copies that file through MediaStore on Android 10 (Q) and later, or straight
 * into the public Downloads directory on older versions, where the media scanner supplies a
 * content URI. Both paths end in showDownloadNotification with a URI the viewing app may read. The
 * cache copy stays in place after the copy, and all file work runs on the calling thread.
 */
package app.webview4

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.app.NotificationCompat
import java.io.File

class FileSaver(private val context: Context) {

    companion object {
        private const val CHANNEL_ID: String = "synchronization"
    }

    private fun saveBase64ToCache(base64Data: String, fileName: String, mimeType: String): File {
        val cacheDir = context.cacheDir
        val file = File(cacheDir, fileName)
        // Canonical paths resolve .. segments, so a name like ../shared_prefs/x resolves outside
        // the cache and is rejected. The added separator also rejects a name that resolves to the
        // cache directory itself.
        if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }
        // A data-URL header is removed only when it names exactly this MIME type:
        // data:application/pdf;base64, is stripped for application/pdf. With any other header, the
        // header text is left in front of the data given to the decoder, and Base64.decode throws
        // IllegalArgumentException on input it cannot decode.
        val cleanBase64 = base64Data.removePrefix("data:$mimeType;base64,")
        val fileData = Base64.decode(cleanBase64, Base64.DEFAULT)
        // use closes the stream even if the write throws; a cache file that already has this name
        // is overwritten.
        file.outputStream().use { outputStream ->
            outputStream.write(fileData)
            outputStream.flush()
        }
        return file
    }

    private fun saveToDownloadsLegacy(cacheFile: File, mimeType: String) {
        val downloadsFolder = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // A file with the same name already in Downloads is overwritten, not renamed.
        val destFile = File(downloadsFolder, cacheFile.name)

        cacheFile.inputStream().use { input ->
            destFile.outputStream().use { output ->
                input.copyTo(output)
            }
            // The scan runs asynchronously, and the notification is posted from its callback only
            // when the scan returns a URI.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(destFile.absolutePath),
                arrayOf(mimeType),
            ) { _, uri ->
                if (uri != null) showDownloadNotification(uri, cacheFile.name, mimeType)
            }
        }
    }

    /**
     * The file is added as a Downloads row with a display name, MIME type and relative path, and
     * its bytes are then written through the URI that insert returns.
     */
    private fun saveToMediaStore(cacheFile: File, mimeType: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, cacheFile.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver = context.contentResolver
        val uri =
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        // If insert returns null, nothing is written and no notification is posted. If
        // openOutputStream returns null, the copy is skipped but the notification is still posted.
        uri?.let {
            resolver.openOutputStream(it)?.use { outputStream ->
                cacheFile.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            showDownloadNotification(it, cacheFile.name, mimeType)
        }
    }

    private fun showDownloadNotification(uri: Uri, title: String, mimeType: String) {
        // The read grant lets whichever app handles ACTION_VIEW open this content URI.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Request code 1 and notification id 1 are fixed, so each save replaces the previous
        // notification, and FLAG_CANCEL_CURRENT makes the tap open the newest file.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
        )

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        @Suppress("ktlint:standard:max-line-length")
        val notification = NotificationCompat.Builder(
            context,
            CHANNEL_ID,
        )
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setChannelId(CHANNEL_ID)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(1, notification)
    }

    /**
     * Throws IllegalArgumentException for a name that escapes the cache or for data that cannot be
     * decoded; nothing is copied to Downloads in that case.
     */
    fun saveFile(base64Data: String, fileName: String, mimeType: String) {
        val tempFile = saveBase64ToCache(base64Data, fileName, mimeType)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(tempFile, mimeType)
        } else {
            saveToDownloadsLegacy(tempFile, mimeType)
        }
    }
}
