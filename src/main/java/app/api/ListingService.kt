/*
 * Listing queries, each wrapped in a Single: details as ListingApi, status as a plain String, a
 * count of listings matching SearchCriteria, and search results for search params.
 */
package app.api

import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import com.stepstone.base.api.ListingApi
import com.stepstone.base.domain.model.SearchCriteria
import io.reactivex.Single

interface ListingService {

    fun getListingDetails(listingServerId: String): Single<ListingApi>
    fun getListingStatus(listingServerId: String): Single<String>
    fun countListings(criteriaModel: SearchCriteria): Single<Int>
    fun searchListings(searchParams: SCSearchParamsModel): Single<SCSearchResultsDataModel>
}
