package searchresult

import android.net.Uri

/** The web address of a result list page. */
data class ResultListRequest(val uri: Uri)
