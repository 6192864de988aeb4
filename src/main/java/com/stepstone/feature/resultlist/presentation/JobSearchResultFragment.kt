/*
 * Shows the job search result list and wires it to view models that are shared across the hosting
 * activity. LiveData observers registered in onViewCreated drive the list, the loading shimmer or
 * progress, the toolbar, the banner and the filters button from the view models' screen state. The
 * ResultListCallbacks overrides are called by the list adapter; they map the offer at the given
 * position and hand it to the hosting ListingView, or open navigation such as login screens, and
 * report tracking events. Results from the filters screen, the search bar, the save-job login flow
 * and app updates return through onActivityResult. onCreate must read the entry point before
 * onResumedWithoutRotation replays it, and onCreateView must assign the binding and view fields
 * before any setup method in onViewCreated runs.
 */
package com.stepstone.feature.resultlist.presentation

import analytics2.ApplySource
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.search.tracking2.fadeIn
import app.search.tracking2.fadeOut
import bindingutil.inflateBinding
import ui.callback.ResultListCallbacks
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.api.CounterApi
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import app.navigation.FilterIntents
import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import app.api.DeviceCapabilities
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.AppUpdater
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCMoveUpwardBehavior
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton
import com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent
import com.stepstone.feature.resultlist.view.SearchToolbarComponent
import databinding.JobSearchResultBinding
import di.ServiceLocator
import app.search.behavior.FeatureFlag
import hint.SheetCallback
import app.listing.ListingView
import app.model.AutoSuggestModel
import app.model.Listing
import attractor.AttractorSource
import resources.R
import scrolling.EasyApplyAnimationScrollListener
import sheet.InfoSheet
import sorting.SortingOption
import toothpick.ktp.delegate.inject
import tracking2.TrackingInfoFactory.createAttractorInfo
import tracking2.TrackingInfoFactory.createRegionalInfo
import tracking2.TrackingInfoFactory.createResultInfo
import tracking2.TrackingInfoFactory.createSemanticInfo
import tracking2.TrackingInfoFactory.createZeroResultsInfo

/**
 * The fragment is registered as the adapter's itemListener in attachListener, so each callback
 * override receives an adapter position plus the item's position in the starting list.
 */
class JobSearchResultFragment : SCFragment(), ResultListCallbacks {

    /**
     * Keyed to the activity with an activity-scoped factory, so fragments in the same activity
     * share one instance and it outlives this fragment's view. requireActivity throws if the
     * fragment is not attached, so the first access must come after attachment; here that is
     * onCreate.
     */
    private val jobSearchViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.getScopedInstance(
                ViewModelActivityScopeFactory::class.java, requireActivity()
            )
        ).get(JobSearchResultViewModel::class.java)
    }

    /**
     * Built with the plain ViewModelFactory but still stored in the activity's ViewModelStore, so
     * there is one instance per activity, not per fragment.
     */
    private val searchToolbarViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(SearchToolbarViewModel::class.java)
    }

    private val filtersButtonViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(FiltersButtonViewModel::class.java)
    }

    /**
     * Assigned in onCreateView. Any access before that, including from onActivityResult on a
     * fragment without a view, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: JobSearchResultBinding

    /**
     * Read once in onCreate from the arguments written by createInstance, then replayed on each
     * resume without a rotation.
     */
    private lateinit var entryPoint: SCSearchResultsScreenEntryPoint
    /**
     * Stays null until attachListener runs. The adapter callbacks return at once while it is null,
     * so nothing is opened or tracked before the view is set up.
     */
    private var listener: ListingView? = null
    private val listItemAdapter by lazy { ListItemAdapter(requireContext()) }
    /**
     * Reads straight from the filters button, so it has no value of its own and fails if read
     * before onCreateView assigns filtersButton.
     */
    private val sortingOption get() = filtersButton.currentSortingOption
    private lateinit var filtersButton: SCResultListFloatingActionButton
    private lateinit var searchToolbar: SearchToolbarComponent
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set to true only when a LIST_LOADED state reports the list fully loaded. IDLE, RUNNING, the
     * error states and resetResults put it back to false. isLastItemVisible reads it.
     */
    private var endReached: Boolean = false
    private var attractorShown: Boolean = false
    /**
     * Adapter position saved by onItemsMoved. It is read by applyPendingListingResult, either at
     * once or after the save-job login result returns.
     */
    private var pendingListingIndex: Int? = null

    /**
     * The toothpick delegates resolve each dependency on first access instead of at construction.
     */
    private val jobSearchResultNavigator: JobSearchResultNavigator by inject()
    private val listingModelMapper: SCListingModelMapper by inject()
    private val deviceConfigurationRepository: DeviceCapabilities by inject()
    private val appRatingInstructor: AppRatingInstructor by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val easyApplyAnimationExperimentConfigProvider: EasyApplyAnimationExperimentConfigProvider by inject()
    private val contextualHintsUtil: SCContextualHintsUtil by inject()
    private val filtersIntentFactory: FilterIntents by inject()
    private val featureResolver: SCFeatureResolver by inject()
    private val appUpdater: AppUpdater by inject()

    companion object Factory {
        // The entry point is stored in the arguments bundle under "entryPoint", the key onCreate
        // reads, so it survives re-creation of the fragment by the system.
        fun createInstance(entryPoint: SCSearchResultsScreenEntryPoint) =
            JobSearchResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("entryPoint", entryPoint)
                }
            }
    }

    override fun getLayoutResId() = R.layout.fragment_job_search_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or have no entry point, the screen falls back to a plain
        // search.
        entryPoint = arguments?.getParcelable<SCSearchResultsScreenEntryPoint>("entryPoint")
            ?: SCSearchResultsScreenEntryPoint.PlainSearch

        // Called in onCreate instead of during view setup, so these observations start once per
        // fragment instance and are not repeated when only the view is re-created.
        jobSearchViewModel.observeRecentCriteria()
        jobSearchViewModel.observeLoginEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            inflateBinding<JobSearchResultBinding>(inflater, container, getLayoutResId()).apply {
                adapter = listItemAdapter
                // Binding expressions observe LiveData with the view's lifecycle, so they stop
                // when the view is destroyed even though the view models live on.
                lifecycleOwner = viewLifecycleOwner
                viewModel = jobSearchViewModel
                filtersViewModel = filtersButtonViewModel
                itemDecoration = listItemAdapter.itemDecoration
            }

        // These lateinit fields must be set before onViewCreated, because every setup method there
        // uses them. The cast assumes the layout gives the RecyclerView a LinearLayoutManager; any
        // other manager type throws a ClassCastException.
        filtersButton = binding.filtersButton
        layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        searchToolbar = binding.searchToolbar

        // The update check runs on each view creation while the flag is on. Its result comes back
        // through onActivityResult, which checks the same flag.
        if (featureResolver.isFeatureEnabled(FeatureFlag.ENABLE_APP_UPDATES_SUGGESTIONS)) {
            appUpdater.checkForUpdate(
                requireActivity(),
                binding.root
            )
        }

        // The rationale sheet appears on each view creation for as long as the view model requires
        // it. The last search time is saved right after show is called, without waiting for the
        // sheet to close.
        if (jobSearchViewModel.isPushRationaleRequired) {
            InfoSheet().apply {
                setOnCloseListener { dismiss() }
                show(parentFragmentManager, "")
            }
            jobSearchViewModel.saveLastSearchTime()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachListener runs first, so the listener and the adapter's itemListener exist before
        // any observer registered below can deliver data.
        attachListener()
        setupRecyclerAnimations()
        setupFiltersButton()
        setupQuickFilters()
        setupLinkClick()
        setupSearchToolbar()
        setupBanner()
        observeLoadingState()
        observeActionBarTitle()
        observeSearchTitles()
        observeListState()
        observeScreenActions()
        observeToolbarScroll()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, and each call adds one new one-shot layout listener on tablets.
        applyContentWidthLimit()
    }

    private fun applyContentWidthLimit() {
        // Phones keep the full container width, and no listener is registered for them.
        if (deviceConfigurationRepository.isPhone()) return
        // Measured in pixels from the dimension resource, so the cap scales with screen density.
        val maxWidth = resources.getDimensionPixelSize(R.dimen.sc_content_max_width)
        val layout = requireActivity().findViewById<LinearLayout>(
            R.id.fragment_job_search_result_container
        )
        // The container is looked up in the activity, so it must be part of the activity's view
        // hierarchy and not only of this fragment's view.
        layout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so the width is
                    // checked once per onStart. This avoids reacting to the relayout that setting
                    // the params causes.
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // For example, a 1400 px wide container with a 1000 px limit gets width 1000.
                    // A 900 px container keeps its params unchanged.
                    if (layout.width > maxWidth) {
                        val lp = layout.layoutParams
                        lp.width = maxWidth
                        layout.layoutParams = lp
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Roll tracking may start here and is always stopped in onPause, so the sensor work is
        // bound to the resumed state.
        startDeviceRollTrackerIfNeeded()
        jobSearchViewModel.checkGoogleConsent()
        filtersButtonViewModel.observeFilterSections()
    }

    private fun startDeviceRollTrackerIfNeeded() {
        // Both the search bar experiment and the dynamic background must be on. Either flag alone
        // leaves roll tracking off.
        if (searchToolbarViewModel.getIsSearchBarExperimentOn() && searchToolbarViewModel.getIsDynamicBackgroundOn()) {
            jobSearchViewModel.observeDeviceRoll()
        }
    }

    override fun onPause() {
        super.onPause()
        jobSearchViewModel.stopOrientationTracking()
    }

    override fun onItemsRemoved(position: Int, positionInStartingList: Int) {
        if (listener == null) return
        // Only positions where the adapter has an offer are mapped. The mapped listing goes to the
        // listener's showFilters with attractor tracking info and is also flagged as viewed.
        listItemAdapter.getOfferItemAt(position)?.let { offerListItem ->
            listingModelMapper.map(offerListItem.itemModel).let {
                listener?.showFilters(it, createAttractorInfo())
                notifyListingViewed(it)
            }
        }
        // Reported even when no offer exists at the position; it is skipped only when the listener
        // is missing.
        jobSearchViewModel.trackRecommendationClick()
    }

    override fun onItemsInserted(position: Int, positionInStartingList: Int) {
        if (listener == null) return
        // Opens the listing with the CompleteApplication call to action. The listing type comes
        // from resolveListingType, using the item's offer type and section.
        listItemAdapter.getOfferItemAt(position)?.itemModel?.let { offer ->
            val listing = listingModelMapper.map(offer)
            listener?.openListing(
                listing,
                resolveListingType(
                    positionInStartingList,
                    listItemAdapter.getOfferItemAt(position)?.offerType == AttractorSource.USER_RECOMMENDATION,
                    offer.section
                ),
                SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
            )
        }
        // Reported whether or not an offer was found at the position.
        jobSearchViewModel.trackScreenVisible()
    }

    override fun onItemsChanged(position: Int, positionInStartingList: Int) {
        if (listener == null) return
        listItemAdapter.getOfferItemAt(position)?.itemModel?.let { offer ->
            val listing = listingModelMapper.map(offer)
            // The sorting option passed is always RELEVANCE_DESCENDING, not the button's current
            // sorting.
            listener?.onItemClick(
                SortingOption.RELEVANCE_DESCENDING,
                listing,
                resolveListingType(
                    positionInStartingList,
                    listItemAdapter.getOfferItemAt(position)?.offerType == AttractorSource.USER_RECOMMENDATION,
                    offer.section
                )
            )
            notifyListingViewed(listing)
        }
        // A third lookup at the same position. Offer details are tracked only for user
        // recommendations, using their offer id and starting-list position.
        listItemAdapter.getOfferItemAt(position)?.let {
            if (it.offerType == AttractorSource.USER_RECOMMENDATION) {
                jobSearchViewModel.trackOfferDetails(it.itemModel.offerId, positionInStartingList)
            }
        }
    }

    override fun onLoadStarted() {
        // Opens the social login reached from the result list attractor banner, then reports the
        // banner click.
        jobSearchResultNavigator.openLogin(
            this,
            SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner
        )
        jobSearchViewModel.trackStaticBannerClick()
        attractorShown = true
    }

    private fun notifyListingViewed(listing: Listing) {
        jobSearchViewModel.onListingFlagged(listing)
    }

    override fun onItemsMoved(position: Int, positionInStartingList: Int) {
    
        // Stored before branching, so the immediate path and the later login result both read the
        // same index.
        pendingListingIndex = position

        // Logged in: the saved state of the offer is toggled at once. Otherwise the save-job login
        // opens, and applyPendingListingResult runs only when that flow returns the result code
        // checked in isUpdateResult.
        if (jobSearchViewModel.isLoggedIn) {
            applyPendingListingResult()
        } else {
            jobSearchResultNavigator.openSaveJobLogin(this)
        }
    }

    override fun onLoadCompleted() {
        // The outcome comes back as a ShowAlertLimitReached view event, which observeScreenActions
        // turns into the limit dialog.
        jobSearchViewModel.checkAlertLimitReached()
    }

    override fun onRefreshed() {
        jobSearchViewModel.trackResultListOpened()

        // The login wall uses the salary header and subheader strings.
        jobSearchResultNavigator.openLogin(
            this,
            SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList(
                R.string.login_wall_salary_header,
                R.string.login_wall_salary_subheader
            )
        )
    }

    override fun onListCleared() {
        // Opens home before reporting the screen exit.
        jobSearchResultNavigator.openHome(this)
        jobSearchViewModel.trackScreenExit()
    }

    override fun onItemRangeUpdated(startPosition: Int, itemCount: Int) {
        // Only the offer at startPosition is used. If there is none, nothing is opened, tracked or
        // flagged.
        listItemAdapter.getOfferItemAt(startPosition)?.let { offer ->
            attractorShown = true
            jobSearchResultNavigator.openListingAttractor(this, offer.itemModel.offerId)
            jobSearchViewModel.trackAttractorOffer(offer)
            notifyListingViewed(listingModelMapper.map(offer.itemModel))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request codes checked below are all different, so for any one result at most one of
        // these branches runs.
        if (isFeatureRequest(requestCode) &&
            featureResolver.isFeatureEnabled(FeatureFlag.ENABLE_APP_UPDATES_SUGGESTIONS)
        ) {
            appUpdater.onActivityResult(requestCode, resultCode, requireActivity(), binding.root)
        }

        // The result from the save-job login flow completes the item removal that
        // onItemsMoved left pending.
        if (isUpdateResult(requestCode, resultCode)) {
            applyPendingListingResult()
        }

        if (hasFiltersResult(requestCode, data)) {
            handleFiltersResult(data)
        }

        // An OK result without data refreshes the whole list from recent criteria. With data, only
        // the criteria carried in the result are applied.
        if (isSearchBarResult(requestCode, resultCode)) {
            if (data != null) {
                handleSearchBarResult(data)
            } else {
                refreshResults()
            }
        }
    }

    private fun isFeatureRequest(requestCode: Int) = requestCode == 70

    private fun hasFiltersResult(requestCode: Int, data: Intent?): Boolean {
        // The result code is not checked, so any result for this request that carries the
        // "filtersSelected" extra is applied, whatever its status.
        return requestCode == 29 &&
                data?.extras?.containsKey("filtersSelected") == true
    }

    private fun isSearchBarResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == 58 &&
                resultCode == Activity.RESULT_OK
    }

    private fun isUpdateResult(requestCode: Int, resultCode: Int): Boolean {
        // Both values must match. Any other result code from this flow leaves the pending index
        // unapplied.
        return requestCode == 59
                && resultCode == 1004
    }

    private fun attachListener() {
        // Stored as nullable, so a host without a ListingView leaves the adapter callbacks
        // returning early.
        listener = fragmentUtil.findListener(this, ListingView::class.java)
        listItemAdapter.itemListener = this
    }

    private fun onSearchBarClicked(view: View) {
        openSearchBar()
    }

    private fun onWhatClicked(view: View) {
        searchToolbarViewModel.trackSearchBarOpen()
        openWhatSelection()
    }

    private fun onWhereClicked(view: View) {
        searchToolbarViewModel.trackSearchBarClose()
        openWhereSelection()
    }

    private fun setupSearchToolbar() {
        // The whole toolbar, its what part and its where part each get their own click handler.
        // The dynamic background is applied once at setup, not updated later.
        searchToolbar.setOnClickListener(::onSearchBarClicked)
        searchToolbar.setOnWhatClickListener(::onWhatClicked)
        searchToolbar.setOnWhereClickListener(::onWhereClicked)
        if (searchToolbarViewModel.getIsDynamicBackgroundOn()) {
            searchToolbar.showDynamicBackground()
        }
    }

    private fun handleSearchBarResult(data: Intent) {
        val autoSuggestModel =
            data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel?
        val componentType =
            data.getParcelableExtra<SCAutoCompleteType>("componentType")

        // The -1 default is never used, because the extra is checked first. Without the extra the
        // view model receives null instead of a number.
        val radius = if (data.hasExtra("autoSuggestRadius"))
            data.getIntExtra("autoSuggestRadius", -1) else null

        // If either the component type or the model is missing, the result is dropped and no
        // refresh happens, unlike an OK result that has no data at all.
        if (componentType != null && autoSuggestModel != null) {
            // The search source is set before the criteria update, so it is already in place for
            // whatever the update triggers.
            jobSearchViewModel.setSearchSource("MobileAppSearchBarResultList")
            searchToolbarViewModel.updateSearchCriteria(componentType, autoSuggestModel, radius)
            expandAppBar()
        }
    }

    private fun openSearchBar() {
        jobSearchResultNavigator.openSearchForm(this)
    }

    private fun openWhatSelection() {
        // Both selections start from the view model's current criteria, with the where value
        // wrapped in a new AutoSuggestModel.
        jobSearchResultNavigator.openWhatAutoComplete(
            this,
            scActivity,
            jobSearchViewModel.currentCriteria.what
        )
    }

    private fun openWhereSelection() {
        jobSearchResultNavigator.openAutoSuggest(
            this,
            scActivity,
            AutoSuggestModel(jobSearchViewModel.currentCriteria.where)
        )
    }

    private fun observeToolbarScroll() {
        // Emits only while roll tracking started in onResume is active.
        jobSearchViewModel.rollAngleLiveData.observe(viewLifecycleOwner) {
            searchToolbar.setRollAngle(it)
        }
    }

    private fun observeActionBarTitle() {
        jobSearchViewModel.criteriaLabelsLive.observe(viewLifecycleOwner) {
            // Does nothing when the activity has no support action bar.
            scActivity.supportActionBar?.apply {
                title = it.what
                subtitle = it.where
            }
        }
    }

    private fun observeScreenActions() {
        jobSearchViewModel.viewEvents.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ViewEvent.CriteriaOpened -> jobSearchResultNavigator.openSearchResults(
                    this,
                    action.criteriaId,
                    ApplySource.FROM_RESULT_LIST
                )
                is ViewEvent.CriteriaRemoved -> jobSearchResultNavigator.openSearchResults(
                    this,
                    action.criteriaId,
                    ApplySource.FROM_EMPTY_RESULT_LIST
                )
                ViewEvent.ConsentRequired -> jobSearchResultNavigator.openGoogleTagsConsent(this)
                ViewEvent.ShowAlertLimitReached -> jobSearchResultNavigator.showAlertLimitDialog()
                // The returned Snackbar is not used here; calling the method is what shows it.
                ViewEvent.ShowGenericError -> buildRegistrationFailedSnackbar()
                ViewEvent.ResultsShown -> showAppRating()
                else -> {}
            }
        }
    }

    private fun showAppRating() {
        appRatingInstructor.startAppRating()
    }

    private fun observeListState() {
        screenStateLive.observe(viewLifecycleOwner) {
            // Every state first reports whether results exist, then the branch for its status
            // runs.
            filtersButtonViewModel.setSearchFinished(it.hasResults())
            when (it.searchStatus) {
                SearchStatus.IDLE -> {
                    endReached = false
                    // An idle state also drops the end-of-list flag and scrolls back to the first
                    // item.
                    scrollRecyclerToTop()
                }
                SearchStatus.RUNNING -> {
                    // Uses the same condition as showLoadingState, so under the experiment the
                    // list fades out while the shimmer takes its place.
                    if (searchToolbarViewModel.getIsSearchBarExperimentOn() && jobSearchViewModel.isSearchParamsLoaded) {
                        hideResultList()
                    }
                    endReached = false
                }
                // Errors, lost connection and zero results are all handled the same way: list
                // hidden, items cleared, filters button hidden.
                SearchStatus.GENERAL_ERROR,
                SearchStatus.NO_CONNECTION,
                SearchStatus.ZERO_RESULTS ->
                    resetResults()
                SearchStatus.LIST_LOADED -> {
                    showResultList()
                    // isFirstPage is passed as rescroll. For example, loading the second page
                    // gives false, so the app bar collapses; the first page leaves it as it is.
                    renderListings(it.searchResults, it.isFullyLoaded, it.isFirstPage)
                    // Set after rendering, so the filters button behavior sees the new end state
                    // the next time it asks isLastItemVisible.
                    endReached = it.isFullyLoaded
                    updateFiltersButtonVisibility()
                }
                else -> {}
            }
        }
    }

    private val screenStateLive get() = jobSearchViewModel.screenStateLive

    private fun observeSearchTitles() {
        jobSearchViewModel.searchCriteriaLive.observe(viewLifecycleOwner) { searchCriteriaWithParams ->
            searchCriteriaWithParams?.let { listener?.showJob(it) }
            // A blank what description or where value falls back to the all-jobs or all-locations
            // string before the banner shows them.
            val what = searchCriteriaWithParams.what.description.ifBlank {
                getString(R.string.search_all_jobs)
            }
            val where = searchCriteriaWithParams.where.ifBlank {
                getString(R.string.search_all_locations)
            }
            binding.banner.setTitles(what, where)
        }
    }

    private fun observeLoadingState() {
        jobSearchViewModel.isLoadingLive.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoadingState() else hideLoadingState()
        }
    }

    private fun scrollToTop() {
        scrollRecyclerToTop()
    }

    private fun applySortingOption(sortingOption: SortingOption) {
        // The button is updated first, and the view model then reads the value back through the
        // sortingOption getter, so both hold the same option.
        filtersButton.currentSortingOption = sortingOption
        jobSearchViewModel.setSearchSource("MobileAppSortBar")
        filtersButtonViewModel.setSortingOption(this.sortingOption)

        scrollRecyclerToTop()
    }

    private fun launchFilters(preSelectedSection: String? = null) {
        // Nothing opens if the selected filters LiveData has no value. A null section opens the
        // filters screen without preselection; quick filters pass their section id.
        val searchSource = filtersButtonViewModel.searchSource
        @Suppress("UNCHECKED_CAST")
        val selectedFilters =
            filtersButtonViewModel.selectedFilters.value as HashMap<FilterSection, ArrayList<FilterItem>>?
        val criteria = jobSearchViewModel.currentCriteria
        selectedFilters?.let {
            val intent = filtersIntentFactory.createExpandedFiltersIntent(
                searchSource,
                it,
                CounterApi(criteria),
                preSelectedSection
            )
            // The result comes back with this request code and is handled by hasFiltersResult and
            // handleFiltersResult.
            startActivityForResult(intent, 29)
        }
    }

    private fun refreshResults() {
        // Clears the screen first, then observes recent criteria and reloads the recent filters,
        // so the list is rebuilt from stored state.
        resetResults()
        jobSearchViewModel.observeRecentCriteria()
        filtersButtonViewModel.loadRecentSearchFilters()
    }

    private fun resetResults() {
        // Shared by the error states and refreshResults. The filters button stays hidden until a
        // later LIST_LOADED shows it again.
        hideResultList()
        clearListings()
        hideFiltersButton()
        endReached = false
    }

    private fun clearListings() {
        // Passes true as the fully loaded flag together with the empty list.
        listItemAdapter.updateItems(emptyList(), true)
    }

    private fun renderListings(
        items: List<OfferListItem>,
        isFullyLoaded: Boolean,
        rescroll: Boolean
    ) {
        listItemAdapter.updateItems(items, isFullyLoaded)
        if (!rescroll) {
            collapseAppBar()
        }
    }

    private fun collapseAppBar() {
        // Both calls change the app bar without animation.
        binding.appBar.setExpanded(false, false)
    }

    private fun expandAppBar() {
        binding.appBar.setExpanded(true, false)
    }

    private fun scrollRecyclerToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun setupRecyclerAnimations() {
        if (easyApplyAnimationExperimentConfigProvider.isExperimentEnabled()) {
            // The scroll listener is attached only when the experiment is enabled, once per view
            // creation.
            EasyApplyAnimationScrollListener(binding.recyclerView).attach()
        }
    }

    /**
     * Reads the position stored by onItemsMoved. If the adapter no longer has an offer at
     * that position, nothing is tracked. The index is not cleared, so a later call tracks the same
     * position again.
     */
    private fun applyPendingListingResult() {
        // Nothing happens while no index is stored. When one is stored, the offer at that position
        // is passed to toggleOfferSaved with that position.
        pendingListingIndex?.let { position ->
            val listItem = listItemAdapter.getOfferItemAt(position)

            listItem?.itemModel?.run {
                jobSearchViewModel.toggleOfferSaved(
                    this,
                    position
                )
            }
        }
    }

    private fun setupFiltersButtonBehavior() {
        // The cast assumes the button's direct parent is a CoordinatorLayout; any other parent
        // throws a ClassCastException.
        val layoutParams = filtersButton.layoutParams as CoordinatorLayout.LayoutParams

        with(layoutParams) {
            // The lambda is evaluated each time the behavior calls it, so it always reads the
            // current layout and endReached values.
            behavior = SCMoveUpwardBehavior(scActivity, filtersButton) {
                isLastItemVisible()
            }
        }
        filtersButton.requestLayout()
    }

    private fun isLastItemVisible() =
        layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 && endReached

    private fun showResultList() {
        if (searchToolbarViewModel.getIsSearchBarExperimentOn()) {
            // Under the experiment the list fades in and out (150 ms when hiding); otherwise
            // visibility switches at once.
            binding.recyclerView.fadeIn()
        } else {
            binding.recyclerView.isVisible = true
        }
    }

    private fun hideResultList() {
        if (searchToolbarViewModel.getIsSearchBarExperimentOn()) {
            binding.recyclerView.fadeOut(150L)
        } else {
            binding.recyclerView.isVisible = false
        }
    }

    private fun setupFiltersButton() {
        // The same value decides the button's mode here and its visibility in
        // isFiltersButtonVisible.
        val mode = filtersButtonViewModel.filterHintCount
        filtersButton.setMode(mode)

        // mode 3 leaves the filters button without behavior or listeners
        if (mode != 3) {
            setupFiltersButtonBehavior()

            if (filtersButtonViewModel.isInlineLayoutEnabled) {
                // The count badge is observed only for the inline layout.
                filtersButtonViewModel.selectedFiltersCount.observe(viewLifecycleOwner) { count ->
                    filtersButton.setSelectedFiltersCount(count)
                }
            }

            filtersButton.setOnFiltersClickListener { onFiltersClicked(it) }
            filtersButton.setOnSortingClickListener { onSortingClicked(it) }
        }
    }

    private fun updateFiltersButtonVisibility() {
        val showHint = filtersButtonViewModel.isInlineLayoutEnabled &&
                    filtersButtonViewModel.shouldShowFilterHint

        if (showHint) {
            // The hint waits for the next layout pass so the filters container has a size. Each
            // LIST_LOADED that needs the hint adds one new one-shot listener.
            filtersButton.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        filtersButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        contextualHintsUtil.showFiltersHint(
                            scActivity,
                            filtersButton.getFiltersContainer(),
                            FilterCallback()
                        )
                    }
                })
        }

        // Set after the hint check, on every LIST_LOADED, undoing the hide done by resetResults.
        filtersButton.isVisible = isFiltersButtonVisible()
    }

    private fun isFiltersButtonVisible(): Boolean =
        filtersButtonViewModel.filterHintCount != 3

    private fun hideFiltersButton() {
        filtersButton.isVisible = false
    }

    private fun onFiltersClicked(view: View) {
        launchFilters()
    }

    private fun onSortingClicked(view: View) {
        showSortingMenu(view)
    }

    private fun showSortingMenu(view: View) {
        // The selected option is set after show(), from the button's current sorting value.
        SCSortingPopupMenu(requireContext()).apply {
            setAnchorView(view)
            setFiltersButton(filtersButton)
            setOnSortingOptionSelectedListener { onSortingOptionSelected(it) }
            show()
            setSelectedSortingOption(filtersButton.currentSortingOption)
        }
    }

    private fun onSortingOptionSelected(newSortingOption: SortingOption) {
        applySortingOption(newSortingOption)
    }

    private fun setupQuickFilters() {
        // Quick filters exist only when filters are enabled. The shimmer placeholder for them is
        // made visible at setup.
        if (filtersButtonViewModel.isFiltersEnabled) {
            binding.quickFilters.setOnFiltersIconClickListener { launchFilters() }
            filtersButtonViewModel.quickFilters.observe(viewLifecycleOwner) {
                binding.quickFilters.setFilters(it) { filterType ->
                    filtersButtonViewModel.trackQuickFilterClick(filterType)

                    // Instant filters are applied in the view model and the list scrolls to the
                    // top. Other filters open the full filters screen on their section.
                    if (filterType.isInstant) {
                        filtersButtonViewModel.onInstantFilterClicked(filterType.sectionServerId)
                        scrollToTop()
                    } else {
                        launchFilters(filterType.sectionServerId)
                    }
                }
            }
            filtersButtonViewModel.filteredQuickFilters.observe(viewLifecycleOwner) {
                binding.quickFilters.setInstantFilters(it)
            }
            binding.appbarShimmerInclude.quickFiltersShimmer.isVisible = true
        }
    }

    private fun handleFiltersResult(data: Intent?) {
        // Read with the Serializable API; the cast uses as?, so a value of another type is ignored
        // and no scroll happens.
        @Suppress("DEPRECATION")
        val filtersSelected = data?.extras?.getSerializable("filtersSelected")
        @Suppress("UNCHECKED_CAST")
        (filtersSelected as? HashMap<FilterSection, ArrayList<FilterItem>>)?.let {
            filtersButtonViewModel.updateSelectedFilters(it)
            scrollToTop()
        }
    }

    private fun setupLinkClick() {
        // Reports that the result list was closed, then opens the search form.
        binding.linkComponent.setOnLinkClickListener {
            jobSearchViewModel.trackResultListClosed()
            jobSearchResultNavigator.openSearchForm(this)
        }
    }

    override fun onResumedWithoutRotation() {
        // The entry point and the activity's intent data are replayed, so the same search is
        // opened again on each resume without a rotation.
        jobSearchViewModel.openEntryPoint(entryPoint, activity?.intent?.data)
    }

    private fun showLoadingState() {
        // The shimmer is shown only when the experiment is on and search params are already
        // loaded; otherwise the activity's progress indicator is used.
        if (searchToolbarViewModel.getIsSearchBarExperimentOn() &&
            jobSearchViewModel.isSearchParamsLoaded
        ) {
            binding.resultContainerShimmer.resultContainerLoaderShimmer.isVisible = true
            binding.appbarShimmerInclude.appbarShimmerLoader.isVisible = true
        } else {
            scActivity.showProgress()
        }
    }

    private fun hideLoadingState() {
        // Hiding checks only the experiment flag. The shimmer is cleared even when it was never
        // shown because params were not loaded yet, and the activity progress is hidden as well.
        if (searchToolbarViewModel.getIsSearchBarExperimentOn()) {
            binding.resultContainerShimmer.resultContainerLoaderShimmer.isVisible = false
            binding.appbarShimmerInclude.appbarShimmerLoader.isVisible = false
            scActivity.hideProgress()
        } else {
            scActivity.hideProgress()
        }
    }

    private fun setupBanner() {
        // A banner click only asks the view model to check the alert limit; the dialog, if any,
        // comes back as a view event.
        binding.banner.setBannerOnClickListener {
            jobSearchViewModel.checkAlertLimitReached()
        }
    }

    private fun buildRegistrationFailedSnackbar(): Snackbar {
        // Shows the snackbar through the notification util as a side effect and returns it.
        return notificationUtil.showSnackbar(
            getString(R.string.registration_notification_failed),
            Snackbar.LENGTH_LONG
        )
    }

    private fun resolveListingType(
        positionInStartingList: Int,
        isUserRecommendation: Boolean,
        listingSection: String?
    ) = when {
        isUserRecommendation -> createZeroResultsInfo(positionInStartingList)
        isRecommendedSection(listingSection) -> createSemanticInfo()
        isRegionalExtended(listingSection) -> createRegionalInfo()
        else -> createResultInfo()
    }

    private fun isRecommendedSection(listingSection: String?) =
        listingSection == "recommended"

    private fun isRegionalExtended(listingSection: String?) =
        listingSection == "regionalExtended"

    /**
     * Only a click on the hint does anything: it opens the filters screen without a preselected
     * section.
     */
    private inner class FilterCallback : SheetCallback {
        override fun onHintShown() {}

        override fun onHintClicked() {
            launchFilters()
        }

        override fun onHintDismissed() {}
    }

}
