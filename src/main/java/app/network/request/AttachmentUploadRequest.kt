/*
 * Uploads one file, given by its content Uri, as a multipart POST to attachments/upload. Progress
 * is reported through the given listener, and the upload carries a type query parameter. The
 * result is parsed into SettingsApiCall, and the request needs authentication.
 */
package app.network.request

import android.net.Uri
import app.api3.SettingsApiCall
import com.stepstone.base.network.generic.SCBaseMultipartRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import upload.UploadProgressListener

class AttachmentUploadRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    fileUri: Uri,
    progressListener: UploadProgressListener,
    private val type: String
) :
        SCBaseMultipartRequest<SettingsApiCall>(
                "attachments/upload",
                fileUri,
                progressListener,
                requestComponentsHolder
        ) {

    init {
        // Set to 30,000 ms in init, so the longer limit is in place before the request is ever
        // sent.
        setTimeout(30 * 1000) // 30s
    }

    override fun addUriParameters(uriBuilder: UriBuilder?) {
        // The base parameters go first. When uriBuilder is null, the super call receives null and
        // the type parameter is skipped.
        super.addUriParameters(uriBuilder)
        uriBuilder?.setParameter("type", type)
    }

    override fun getResponseClass(): Class<SettingsApiCall> {
        return SettingsApiCall::class.java
    }

    override fun requiresAuthentication() = true
}
