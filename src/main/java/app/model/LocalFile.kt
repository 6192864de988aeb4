package app.model

import android.net.Uri
import java.io.File

/**
 * File and URI fields should be synchronized.
 * If URI is changed, use new copy of this data holder object - that way we force to always have data in sync.
 */
data class LocalFile(val file: File, val uri: Uri)
