/*
 * Builds the paged listing-search GET on the "listings/search" path and tidies its parsed result.
 * addUriParameters fills the query from the search criteria, paging, sorting, section and MPS
 * values. parseResponse lets the superclass parse the JSON, then rewrites each item's section in
 * place so only the three requestable section names remain. Subclasses supply the criteria
 * provider and search API values through the constructor.
 */
package com.stepstone.base.network.generic

import com.stepstone.base.api.ListingBaseApi
import com.stepstone.base.api.SearchApi
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import components.RequestComponentsHolder
import app.extensions.exhaustive
import app.api.model.SCSearchResponseData
import app.api3.UserProfileApiCall
import utils.CollectionUtils
import javax.inject.Inject
import org.json.JSONObject

abstract class SCBaseSearchRequest(
    requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
    protected var searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    protected var searchApi: SearchApi,
    private val offset: Long,
    private val sortKey: String,
    private val sortOrder: String,
    private val shouldRequestOffersFromMainSectionOnly: Boolean
) : SCResponseJsonRequest<UserProfileApiCall>("listings/search", HttpMethod.GET, requestComponentsHolder) {
    /**
     * Field-injected, so it must be set before addUriParameters runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mpsParameterProvider: SCMPSParameterProvider

    override fun getResponseClass(): Class<UserProfileApiCall> = UserProfileApiCall::class.java

    override fun addUriParameters(uriBuilder: UriBuilder) {
        searchCriteriaParameterProvider.addWhat(uriBuilder, searchApi.what)
        searchCriteriaParameterProvider.addWhere(uriBuilder, searchApi.where, searchApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, searchApi.radius)
        searchCriteriaParameterProvider.addSinceDate(uriBuilder, searchApi.sinceDate)
        uriBuilder.addParameter("offset", offset.toString())
        // The limit is fixed at 50 whatever the offset, so an offset of 100 sends offset=100 and
        // limit=50.
        uriBuilder.addParameter("limit", PAGE_SIZE.toString())
        uriBuilder.setParameter("sortKeys", sortKey)
        uriBuilder.setParameter("sortDirection", sortOrder)
        addSectionParams(uriBuilder)
        // The second argument is true only when a since date was set, that is when sinceDate is
        // not 0.
        mpsParameterProvider.addMpsParams(uriBuilder, searchApi.sinceDate != 0L)
    }

    override fun parseResponse(jsonObject: JSONObject, valueType: Class<UserProfileApiCall>): UserProfileApiCall {
        val baseResponse = super.parseResponse(jsonObject, valueType)
        // Null data or an empty item list returns the parsed response as is.
        if (!hasItems(baseResponse)) {
            return baseResponse
        }
        // The items are changed in place, so the returned response carries the normalized
        // sections.
        val searchResponseData: List<ListingBaseApi> = (baseResponse.data as SCSearchResponseData).items
        normalizeSections(searchResponseData)
        return baseResponse
    }

    private fun hasItems(searchResponse: UserProfileApiCall): Boolean {
        val searchResponseData: SCSearchResponseData? = searchResponse.data as SCSearchResponseData?
        return searchResponseData != null && CollectionUtils.isNotEmpty(searchResponseData.items)
    }

    // Items from an unknown or missing section are shown as part of the main section
    private fun normalizeSections(items: List<ListingBaseApi>) {
        for (item in items) {
            if (isOtherSection(item.section)) {
                item.section = "main"
            }
        }
    }

    private fun addSectionParams(uriBuilder: UriBuilder) {
        // itemsSection is added once per section, so the query repeats the key: either just main,
        // or main, regionalExtended and recommended.
        when (shouldRequestOffersFromMainSectionOnly) {
            true -> {
                uriBuilder.addParameter("itemsSection", "main")
            }
            false -> {
                uriBuilder.addParameter("itemsSection", "main")
                uriBuilder.addParameter("itemsSection", "regionalExtended")
                uriBuilder.addParameter("itemsSection", "recommended")
            }
        }.exhaustive
    }

    private fun isOtherSection(section: String?): Boolean {
        // Example: null or "regional" gives true and is rewritten to main, while "recommended"
        // gives false and is kept; the accepted names match the ones addSectionParams can request.
        return section == null || section != "main" && section != "regionalExtended" && section != "recommended"
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
