/*
 * Sends a picked CV to the server through the network request manager and turns the answer into a
 * CvParsingModel. The request carries the current search locale and the default host as request
 * components. When the response has no data, an empty model is emitted instead, so the map step
 * never hands subscribers a null.
 */
package vd

import android.net.Uri
import app.network.component.RequestComponentsHolder
import app.network.request.CvParsingRequest
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import io.reactivex.Single

/**
 * Parses a CV file that the user picked: the file is sent to the server, whose answer tells what
 * it found about the CV's owner.
 */
class CvParsingRepository(
    private val requestManager: SCNetworkRequestManager,
    private val localeRequestComponent: SCCurrentSearchLocaleRequestComponent,
    private val hostRequestComponent: SCDefaultHostRequestComponent
) {
    fun parseCv(cvUri: Uri): Single<CvParsingModel> =
        requestManager.get(CvParsingRequest(RequestComponentsHolder(localeRequestComponent, hostRequestComponent), cvUri))
            .map { it.data ?: CvParsingModel.empty() }
}
