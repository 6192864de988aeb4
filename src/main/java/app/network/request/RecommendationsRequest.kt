/*
 * Loads recommendations for one user with an authenticated GET. The user id is formatted into the
 * path at construction, and the init block fixes a request timeout. addUriParameters then appends
 * the result limit and an optional exclusion list, and the reply is read as a StatusResponse.
 */
package app.network.request

import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import com.stepstone.base.util.theme.BrandInfo
import holder.RequestComponentsHolder
import app.api3.StatusResponse

/**
 * For a userId of "u1", the path becomes "recommendations/user/u1".
 */
class RecommendationsRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    userId: String,
    private val limit: Int,
    private val excludedIds: List<String>?
) : SCResponseJsonRequest<StatusResponse>(
    String.format("recommendations/user/%s", userId),
    HttpMethod.GET,
    requestComponentsHolder
) {

    init {
        val jobatoBranchTimeout = 10_000

        // the longer timeout is used only when "turijobs" is one of the listed brand flavors
        val timeout = if (listOf(
                BrandInfo.NIJOBS.flavorName,
                BrandInfo.IRISHJOBS.flavorName,
                BrandInfo.JOBSIE.flavorName
            ).contains("turijobs")
        ) {
            jobatoBranchTimeout
        } else {
            3_000
        }
        // The chosen value, either 10_000 or 3_000, is applied once, during construction.
        setTimeout(timeout)
    }

    override fun addUriParameters(uriBuilder: UriBuilder) {
        uriBuilder.addIntParameter("limit", limit)
        // joinToString uses its default ", " separator, so ["a", "b"] gives "a, b". A null list
        // passes null through to addOptionalParameter.
        uriBuilder.addOptionalParameter("exclude", excludedIds?.joinToString())
    }

    override fun getResponseClass(): Class<StatusResponse> = StatusResponse::class.java

    override fun requiresAuthentication(): Boolean = true
}
