package jobadmodel

import android.net.Uri

/** The web address of a job ad page. */
data class JobAdUri(val uri: Uri)
