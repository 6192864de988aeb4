/*
 * Hosts the search result list as a child fragment and serves as the listing view that the list
 * calls back into. Its jobs are opening listing screens, pairing app-indexing screen and event
 * calls for the listing on show, and marking listings as seen. onCreate reads the arguments,
 * starts loading the top recent search, sets the orientation flag and then adds the child list,
 * which needs entryPoint to be set first. The loaded recent search's id is kept in totalCount and
 * returned by getExtra as the criteria id for opened listings; showJob swaps the stored search and
 * reloads it.
 */
package com.stepstone.base.screen.searchresult.fragment.container

import android.content.res.Configuration.ORIENTATION_UNDEFINED
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ListingAnalyticsTracker
import app.api.SettingsStore
import app.database.SearchType
import app.model.Listing
import app.model.ListingInfo
import app.model.ListingItem
import app.navigation.ListingIntents
import app.navigation.RecentSearchesIntents
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.rx.SilentCompletableObserver
import app.rx.SilentSingleObserver
import analytics2.ApplySource
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.searchresult.SearchResultNavigator
import com.stepstone.base.util.ActivityResultDelegate
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import result.ApiResult
import notification.NotificationTransferObject
import sorting.SortingOption
import databinding.SearchResultParentBinding
import fragmentproviders.JobSearchResultListFragmentProvider
import tracking2.SearchAndListingTrackingInfo
import app.listing.ListingView as JobSearchView
import listingview.ListingView
import java.util.Objects
import javax.inject.Inject

class SearchResultParentFragment : SCFragment(), JobSearchView, ListingView, ActivityResultDelegate {

    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint

    @Inject
    lateinit var pageViewFactory: SCPageViewFactory

    @Inject
    lateinit var getTopRecentSearchUseCase: GetTopRecentSearchUseCase

    @Inject
    lateinit var jobSearchResultListFragmentProvider: JobSearchResultListFragmentProvider

    @Inject
    lateinit var markListingAsSeenUseCase: MarkListingAsSeenUseCase

    @Inject
    lateinit var eventTrackingRepository: ListingAnalyticsTracker

    @Inject
    lateinit var eventBusProvider: SCEventBusProvider

    @Inject
    lateinit var jobSearchResultNavigator: SearchResultNavigator

    @Inject
    lateinit var listingScreenIntentFactory: ListingIntents

    @Inject
    lateinit var searchIntentFactory: RecentSearchesIntents

    @Inject
    lateinit var appIndexingRepository: SCAppIndexingRepositoryImpl

    @Inject
    lateinit var searchBarConfig: ResultListSearchBarConfig

    @Inject
    lateinit var preferencesRepository: SettingsStore

    @Inject
    lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

    /**
     * Holds the listing last passed to openListing(Listing). onStart, onStop and the next
     * openListing call read it so that each trackScreen for a listing is matched by a trackEvent
     * for the same server id.
     */
    private var currentListing: Listing? = null
    /**
     * Only set when this instance creates the child list. If the child was restored with the
     * fragment, this stays null and the toolbar navigation click falls back to onBackPressed.
     */
    private var resultListFragment: SCFragment? = null
    lateinit var binding: SearchResultParentBinding

    private var notificationTransferObject: NotificationTransferObject? = null
    /**
     * Despite the name, this holds the id of the top recent search, or whatever setTotalCount
     * stored last. It stays null until the first successful load.
     */
    private var totalCount: Int? = null
    private var search: SCAbstractSearch? = null
    /**
     * Filled from the "sinceDate" argument, which defaults to -1 when absent, and passed on as the
     * search timestamp of opened listings.
     */
    private var sinceDate: Long = 0

    // skips marking the next listing as seen once after an orientation change
    private var suppressMarkAsSeen: Boolean = false

    override fun getLaunchMode(): ApplySource = ApplySource.FROM_RESULT_LIST

    override fun getNavigationTarget(): SearchType = SearchType.SEARCH

    companion object {

        /**
         * The bundle must hold a "entryPoint" Parcelable of type SCSearchResultsScreenEntryPoint,
         * or readArguments throws during onCreate.
         */
        fun newInstance(arguments: Bundle): SearchResultParentFragment {
            val fragment = SearchResultParentFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.sc_fragment_search_results_container
    }

    fun getHostActivity(): SCActivity? {
        return baseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Order matters here: addResultListFragment hands entryPoint to the provider, so reading
        // the arguments first keeps the lateinit field from throwing.
        readArguments()
        loadTopRecentSearch()
        updateSuppressMarkAsSeen()
        addResultListFragment()

        // Only on first creation, so a recreation with saved state, such as a rotation, does not
        // track the notification a second time.
        if (notificationTransferObject != null && savedInstanceState == null) {
            sendNotificationTransfer()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onCreateView, so binding is already inflated at this point.
        if (searchBarConfig.isSearchBarHidden()) {
            binding.searchResultToolbar.root.visibility = View.GONE
        } else {
            setupToolbar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchResultParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Whenever the fragment becomes visible again, this reports the current listing's screen;
        // onStop closes it with the matching trackEvent.
        currentListing?.let { currentListing ->
            currentListing.serverId?.let {
                appIndexingRepository.trackScreen(it, currentListing.title)
            }
        }
    }

    override fun onStop() {
        currentListing?.let { currentListing ->
            currentListing.serverId?.let {
                appIndexingRepository.trackEvent(it, currentListing.title)
            }
        }
        super.onStop()
    }

    private fun readArguments() {
        val arguments = requireArguments()
        sinceDate = arguments.getLong("sinceDate", -1)
        entryPoint =
            Objects.requireNonNull(arguments.getParcelable<Parcelable>("entryPoint")) as SCSearchResultsScreenEntryPoint
        notificationTransferObject =
            arguments.getSerializable("notificationTransferObject") as NotificationTransferObject?
    }

    private fun setupToolbar() {
        getHostActivity()?.setupToolbar(
            binding.searchResultToolbar.toolbarLayout.toolbar,
            binding.searchResultToolbar.progressBar
        )

        val actionBar = getHostActivity()?.supportActionBar
        actionBar?.setTitle(" ")
        actionBar?.setSubtitle(" ")
        binding.searchResultToolbar.toolbarLayout.toolbar.setNavigationIcon(DrawableIds.ic_bottom_navigation_tab_search)

        setupNavigationClick()
    }

    private fun addResultListFragment() {
        val resId = ResourceIds.sc_fragment_search_result_list_fragment_container
        // Checking the container first stops a second list being added when the child fragment
        // manager has already restored one after recreation.
        if (childFragmentManager.findFragmentById(resId) == null) {
            resultListFragment = jobSearchResultListFragmentProvider.createFragment(entryPoint)
            addChildFragment(resultListFragment!!, resId)
        }
    }

    private fun updateSuppressMarkAsSeen() {
        val creationOrientation = creationOrientation
        // Example: created in portrait and now in landscape gives true. When the creation
        // orientation is ORIENTATION_UNDEFINED, the result is always false.
        suppressMarkAsSeen =
            creationOrientation != ORIENTATION_UNDEFINED && currentOrientation != creationOrientation
    }

    private fun setupNavigationClick() {
        binding.searchResultToolbar.toolbarLayout.toolbar.setNavigationOnClickListener {
            if (resultListFragment != null) {
                val intent = searchIntentFactory.createRecentSearchesIntent(baseActivity)
                // The intent is started from the child fragment with request code 58, so its
                // result is delivered to that child rather than to this fragment.
                resultListFragment?.startActivityForResult(intent, 58)
            } else {
                baseActivity.onBackPressed()
            }
        }
    }

    private fun loadTopRecentSearch() {
        getTopRecentSearchUseCase.execute(object :
            SilentSingleObserver<ApiResult<RecentSearch>>() {
            override fun onSuccess(value: ApiResult<RecentSearch>) {
                if (value.isSuccess) {
                    // Failed results leave the previous value in place. The !! throws if a success
                    // result carries null data.
                    totalCount = value.data!!.id
                }
            }
        }, null)
    }

    /**
     * serverId!! throws for a listing without a server id; the same applies in both overloads that
     * build listing intents.
     */
    override fun onItemClick(sortingOption: SortingOption, listingModel: Listing, trackingInfo: SearchAndListingTrackingInfo) {
        jobSearchResultNavigator.openListing(
            fragment = this,
            listingServerId = listingModel.serverId!!,
            jobResult = getExtra(),
            searchType = getNavigationTarget(),
            sortingOption = sortingOption,
            searchTimestamp = sinceDate,
            listing = listingModel,
            search = search,
            searchAndListingTrackingInfo = trackingInfo,
            source = entryPoint
        )
    }

    override fun openListing(listingModel: Listing, trackingInfo: SearchAndListingTrackingInfo, offerEntryPoint: SCListingScreenEntryPoint) {
        val intent = listingScreenIntentFactory.createFromJobResultListIntent(
            listingServerId = listingModel.serverId!!,
            criteriaId = getExtra(),
            criteriaType = getNavigationTarget(),
            sortingOption = null,
            sinceDate = sinceDate,
            listing = listingModel,
            searchValue = search,
            searchAndListingTrackingInfo = trackingInfo,
            entryPoint = offerEntryPoint
        )

        // Started from the activity with request code 1, so the activity's result handling
        // receives the outcome, not this fragment.
        requireActivity().startActivityForResult(intent, 1)
    }

    override fun openListing(listingModel: Listing) {
        // The listing being left gets its trackEvent before the new listing's trackScreen. The new
        // listing becomes current even if it has no server id.
        currentListing?.let { currentListing ->
            currentListing.serverId?.let {
                appIndexingRepository.trackEvent(it, currentListing.title)
            }
        }
        listingModel.serverId?.let { appIndexingRepository.trackScreen(it, listingModel.title) }
        currentListing = listingModel
    }

    override fun showFilters(listingModel: Listing, searchAndListingTrackingInfo: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createListingWithTrackingIntent(
            listingServerId = listingModel.serverId!!,
            listing = listingModel,
            searchAndListingTrackingInfo = searchAndListingTrackingInfo,
            entryPoint = entryPoint
        )
        requireActivity().startActivityForResult(intent, 1)
    }

    override fun showJob(searchCriteriaModel: SearchCriteria) {
        // The mapper also receives the country name from settings. Reloading afterwards means
        // getExtra can change once the asynchronous load completes.
        search = searchCriteriaMapper.toDbModel(searchCriteriaModel, preferencesRepository.getCountryName())
        loadTopRecentSearch()
    }

    override fun setListingState(listingInfo: ListingInfo) {
        // After an orientation change, the first call only clears the flag and does not mark the
        // listing. Every later call marks the listing by its id, and errors are ignored by the
        // silent observer.
        if (!suppressMarkAsSeen) {
            markListingAsSeenUseCase.execute(
                SilentCompletableObserver(),
                MarkListingAsSeenUseCase.Params(listingInfo.listingId)
            )
        } else {
            suppressMarkAsSeen = false
        }
    }

    /**
     * Intentionally a no-op; progress updates are not shown by this container.
     */
    override fun setProgress(x: Int, y: Float) {}

    override fun createListingPresenter(listing: Listing): ListingItem {
        // Wraps the listing with the boolean argument set to true and every other argument null.
        return ListingItem(listing, null, true, null, null, null)
    }

    fun sendNotificationTransfer() {
        notificationTransferObject?.let {
            eventTrackingRepository.trackScreenEvent(it)
        }
    }

    /**
     * Returns null until a recent search has loaded or setTotalCount has been called.
     */
    override fun getExtra(): Int? {
        return totalCount
    }

    /**
     * A value set here can be overwritten by a later successful loadTopRecentSearch, for example
     * after showJob.
     */
    fun setTotalCount(totalCount: Int?) {
        this.totalCount = totalCount
    }
}
