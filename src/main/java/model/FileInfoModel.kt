package model

import android.net.Uri
import java.io.File

/**
 * A local copy of an attachment: the file on the device and the uri it is reached under.
 */
data class FileInfoModel(
    val file: File,
    val uri: Uri
)
