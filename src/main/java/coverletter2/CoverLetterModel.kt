/*
 * Holds a cover letter's content and title, with an optional file and local Uri.
 */
package coverletter2

import android.net.Uri
import java.io.File
import kotlin.text.substringBefore

data class CoverLetterModel(
  val content: String,
  val title: String,
  val file: File? = null,
  val localUri: Uri? = null
  ) {
  fun getPdfFileName(): String {
    val fileName = title
    // Keeps the title up to its first ".pdf", so "Letter.pdf" gives "Letter". A title without
    // ".pdf" is returned whole.
    return fileName.substringBefore(".pdf", fileName)
  }
}
