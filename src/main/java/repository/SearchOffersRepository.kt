/*
 * Declares two Rx reads that each emit one results model, and a clearCache that takes no arguments
 * and returns nothing.
 */
package repository

import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import io.reactivex.Single

/**
 * The offers of the current search: a page fetched for the given params, the pages loaded so far,
 * and clearing them.
 */
interface SearchOffersRepository {

    fun getSearchResultsData(params: SCSearchParamsModel): Single<SCSearchResultsDataModel>

    fun getLastSearchResults(): Single<SCSearchResultsDataModel>

    fun clearCache()
}
