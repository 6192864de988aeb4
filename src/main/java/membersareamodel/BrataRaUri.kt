package membersareamodel

import android.net.Uri

/** The web address of the BrataRa page, with the user agent the web view sends for it. */
data class BrataRaUri(val uri: Uri, val userAgent: String)
