/*
 * Builds a multipart upload of the file at fileUri. It hands "cv-parsing", the locale and host
 * components and a progress listener to SCBaseMultipartRequest, and the reply is parsed into
 * Response, a BaseApiCall holding a CvParsingModel.
 */
package app.network.request

import android.net.Uri
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.network.generic.BaseApiCall
import com.stepstone.base.network.generic.SCBaseMultipartRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import holder.RequestComponentsHolder
import upload.UploadProgressListener

/**
 * Sends a CV file to be parsed, as multipart; the answer holds what was found about the CV's
 * owner. The user need not be signed in: the details prefill the registration.
 */
class CvParsingRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    fileUri: Uri
) : SCBaseMultipartRequest<CvParsingRequest.Response>(
    "cv-parsing",
    fileUri,
    object : UploadProgressListener {
        /**
         * Progress updates are discarded, so callers learn only the final outcome.
         */
        override fun onProgress(percent: Int) = Unit
    },
    requestComponentsHolder
) {

    // Tells the base request which class to parse the reply into.
    override fun getResponseClass(): Class<Response> = Response::class.java

    override fun requiresAuthentication() = false

    class Response : BaseApiCall<CvParsingModel>()
}
