package profileurl

import android.net.Uri

/** The web address of the profile page. */
data class ProfileUrl(val uri: Uri)
