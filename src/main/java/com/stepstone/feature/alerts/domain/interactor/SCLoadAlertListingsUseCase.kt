/*
 * Runs a job search for one results page of an alert, drops offers already returned on earlier
 * pages of the same search, and fills each of the three offer lists with saved, seen and apply
 * status from locally stored listings. The API result passes through filterPage, then through
 * updateOffers once per list type, each a separate local lookup chained with flatMap, and is
 * finally wrapped with the criteria's what and where. The seenOfferKeys set is state kept between
 * executions of one instance.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Single
import app.model.ApplyStatusModel
import app.model.Listing
import app.model.OfferModel
import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import app.model.SearchResultsModel
import app.model.ids
import app.api.ListingRepository
import app.api.ListingService
import app.api.SettingsStore
import sorting.SortingOption
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

/**
 * This use case takes search parameters (query, location, page to load)
 * and returns back the result of conducted search in [SearchResultsModel],
 * in which all offers may possible have a [ApplyStatusModel] in case of
 * necessary data being available locally
 */
@InjectConstructor
class SCLoadAlertListingsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val listingsFromApiRepository: ListingService,
    private val listingLocalRepository: ListingRepository,
    private val preferencesRepository: SettingsStore
) : SingleUseCase<SearchResultsModel, SCLoadAlertListingsUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Only a page-0 request empties this set, so later pages must run on the same instance after
     * their page 0 for the filtering to match that search.
     */
    private var seenOfferKeys: HashSet<String> = hashSetOf()

    data class Params(val searchCriteriaModel: SearchCriteria, val pageToLoad: Int)

    override fun buildUseCaseSingle(params: Params?): Single<SearchResultsModel> {

        // A missing Params is returned as an error Single rather than thrown, so it reaches the
        // subscriber like any other failure.
        if (params == null) {
            return Single.error(IllegalArgumentException("Params shouldn't be null in SCLoadAlertListingsUseCase"))
        }

        val (searchCriteria, pageToLoad) = params

        val searchParams = SCSearchParamsModel(
            searchCriteria,
            pageToLoad,
            dateSortKey,
            sortOrder,
            true
        )

        // The reset happens when the Single is built, before the request is sent, while filterPage
        // records ids only once the response arrives.
        if (pageToLoad == 0) {
            seenOfferKeys.clear()
        }

        // Each updateOffers step receives the model produced by the previous one, so no step
        // overwrites another step's list.
        return listingsFromApiRepository.searchListings(searchParams)
            .map { filterPage(it, pageToLoad) }
            .flatMap { updateOffers(it, 1) }
            .flatMap { updateOffers(it, 2) }
            .flatMap { updateOffers(it, 3) }
            .map {
                SearchResultsModel(
                    searchCriteria.what,
                    searchCriteria.where,
                    it
                )
            }
    }

    /**
     * Only the first occurrence of an offer is kept; later occurrences on subsequent pages are filtered out.
     */
    private fun filterPage(data: SCSearchResultsDataModel, pageToLoad: Int) : SCSearchResultsDataModel = if( pageToLoad == 0) {
        // On the first page nothing is removed, not even offers repeated across lists; their ids
        // are only recorded.
        seenOfferKeys.addAll(data.allOfferIds)
        data
    } else {
        // Lists are filtered in the order main, regional extended, recommended, so an offer in
        // several lists of one page survives only in the first. Two copies inside one list both
        // survive, because the set is updated only after that list is filtered.
        data.copy(
            mainOffers = filterSeenOffers(data.mainOffers),
            regionalExtendedOffers = filterSeenOffers(data.regionalExtendedOffers),
            recommendedOffers = filterSeenOffers(data.recommendedOffers)
        )
    }

    private fun filterSeenOffers(offers: List<OfferModel>): List<OfferModel> {
        val unseenOffers = offers.filterNot { offer -> seenOfferKeys.contains(offer.offerId) }.toList()
        seenOfferKeys.addAll(unseenOffers.ids())
        return unseenOffers
    }

    /**
     * A linear scan that returns the first listing whose serverId equals the key, or null, so
     * merging n offers against m listings costs n times m comparisons.
     */
    private fun findLocalOfferByKey(localOffers: List<Listing>, key: String): Listing? =
        localOffers.find { listing -> listing.serverId == key }

    /**
     * The numbers 1 main, 2 recommended and 3 regional extended must match replaceOffersOfType.
     * Any other value throws, which inside the flatMap chain becomes an error of the Single.
     */
    private fun selectOffersByType(
        offersType: Int,
        searchResultsDataModel: SCSearchResultsDataModel
    ): List<OfferModel> = when (offersType) {
        1 -> searchResultsDataModel.mainOffers
        2 -> searchResultsDataModel.recommendedOffers
        3 -> searchResultsDataModel.regionalExtendedOffers
        else -> throw IllegalArgumentException("Unknown offer type!")
    }

    /**
     * Fills the offers of the given type with saved, seen and apply status taken from the locally
     * stored listings.
     */
    private fun updateOffers(
        searchResultsDataModel: SCSearchResultsDataModel,
        offersType: Int
    ): Single<SCSearchResultsDataModel> {

        val offers = selectOffersByType(offersType, searchResultsDataModel)

        // Local data is looked up for the current country, whose listings the store keeps.
        return listingLocalRepository.getListingsByIds(
            offers.ids(),
            preferencesRepository.getCountryName()
        )
            .map { localOffers ->
                mergeOffers(offers, localOffers)
            }
            .map { updatedOffers ->
                replaceOffersOfType(offersType, updatedOffers, searchResultsDataModel)
            }
    }

    private fun replaceOffersOfType(
        offersType: Int,
        updatedOffers: List<OfferModel>,
        searchResultsDataModel: SCSearchResultsDataModel
    ): SCSearchResultsDataModel = when (offersType) {
        1 -> searchResultsDataModel.copy(mainOffers = updatedOffers)
        2 -> searchResultsDataModel.copy(recommendedOffers = updatedOffers)
        3 -> searchResultsDataModel.copy(regionalExtendedOffers = updatedOffers)
        else -> throw IllegalArgumentException("Unknown offer type!")
    }

    private fun mergeOffers(remoteOffers: List<OfferModel>, localOffers: List<Listing>): List<OfferModel> {
        // associateBy keeps the first position but the last value for each id, so a list [A1, B,
        // A2], where A1 and A2 share an id, merges into A2 then B.
        val mergedOffersMap: Map<String, OfferModel> =
            remoteOffers.associateBy { remoteOffer ->
                remoteOffer.offerId
            }

        return mergedOffersMap.entries.map { (offerId, remoteOffer) ->
            val localOffer = findLocalOfferByKey(localOffers, offerId)
            mergeRemoteWithLocal(remoteOffer, localOffer)
        }
    }

    /**
     * Offers with no local copy get no apply status and are marked neither saved nor seen,
     * replacing any such values from the remote offer.
     */
    private fun mergeRemoteWithLocal(remoteOffer: OfferModel, localOffer: Listing?): OfferModel =
        remoteOffer.copy(
            isSaved = localOffer?.favourite != null,
            isAlreadySeen = localOffer?.isVisited ?: false,
            applyStatus = localOffer?.applyStatus
        )

    companion object {
        // These date-descending sort values are used for every search request.
        val dateSortKey: String = SortingOption.DATE_DESCENDING.key.keyName
        private val sortOrder = SortingOption.DATE_DESCENDING.order.orderName
    }
}
