package app.extensions

import android.app.Application
import storage.StorageException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the current ByteArray as a file with the given [fileName]; placed in the internal storage pointed to
 * by [Context.filesDir]. This file can be accessed anywhere from the application until it is deleted.
 *
 * WARNING: Throws [StorageException] when the files directory is unavailable or the file cannot be written.
 *
 * @return the saved file
 */
internal fun ByteArray.saveAttachmentFile(fileName: String, fileUuid: String, fileType: String?, context: Application): File {

    // Create folder in internal storage
    val dir = File(
        (context.filesDir ?: throw StorageException()).toString(),
        "attachments/${fileType ?: "CV"}/$fileUuid/"
    ).also {
        // The result is ignored; a failure surfaces later when the file is created or written.
        it.mkdirs()
    }

    // Create file within folder
    val file = File(dir, fileName)
    // A file that already exists is overwritten, since createNewFile returning false is ignored.
    return try {
        file.createNewFile()

        // Save the file
        val fos = FileOutputStream(file)
        fos.write(this)
        // Not reached if write throws, so the stream stays open on that path.
        fos.close()

        file
    } catch (e: IOException) {
        // The original IOException is dropped; callers see only StorageException.
        throw StorageException()
    }
}
