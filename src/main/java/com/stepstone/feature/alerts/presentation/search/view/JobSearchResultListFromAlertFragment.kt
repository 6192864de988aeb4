/*
 * Shows the job offers of one saved search alert in a sticky-header list, driven by
 * JobSearchResultListFromAlertViewModel. The fragment reads its alert id, entry point, optional
 * offer count and optional notification object from its arguments and hands them to the view model
 * in onFragmentActivityCreated. It then renders each ScreenState the view model emits, where the
 * loading state picks one of four handlers that toggle the toolbar spinner, retry component, empty
 * view and the adapter's loading footer. One-off ScreenActions show the sign-up banner or the app
 * rating prompt. Adapter callbacks either open offers through the navigator or save them, going
 * through a login wall and resuming in onActivityResult when the user is logged out.
 */
package com.stepstone.feature.alerts.presentation.search.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import alert.SelectedOfferFromAlert

import ui.callback.ResultListCallbacks

import com.brandongogetap.stickyheaders.SCStickyLayoutManager
import com.stepstone.base.common.adapter.OfferItemListener
import com.stepstone.base.common.adapter.OnLastPositionReachedListener
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory
import app.api.DeviceCapabilities
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.R
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel.ScreenAction
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel.ScreenState

import databinding.FragmentSearchResultsFromAlertBinding

import decoration.ContentItemDecoration

import di.ServiceLocator

import extensions.argument
import extensions.argumentOptional
import app.extensions.exhaustive

import app.model.SearchResultsModel

import notification.NotificationTransferObject

import scrolling.ActionBannerScrollListener

import state.LoadingState

import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Implements the adapter, banner and paging callbacks itself, so the list, the action banner and
 * the scroll listener all report back to this fragment.
 */
@SuppressLint("SetTextI18n")
internal class JobSearchResultListFromAlertFragment : SCFragment(), ResultListCallbacks, OfferItemListener, ActionBannerLayoutComponent.OnActionClickListener,
    OnLastPositionReachedListener {

    companion object {

        private const val ENTRY_POINT_KEY = "entryPoint"
        private const val SEARCH_ID_KEY = "searchId"
        private const val OFFERS_COUNT = "offersCount"
        private const val NOTIFICATION_TRANSFER_OBJECT = "notificationTransferObject"

        /**
         * The count and the notification object go into the bundle only when non-null, which is
         * why both are read back with argumentOptional and a missing count falls back to 0.
         */
        fun newInstance(activityEntryPoint: SCSearchResultsScreenEntryPoint,
                        alertId: String,
                        offersCount: Int?,
                        notificationTransferObject: NotificationTransferObject?): JobSearchResultListFromAlertFragment =
           JobSearchResultListFromAlertFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ENTRY_POINT_KEY, activityEntryPoint)
                    putString(SEARCH_ID_KEY, alertId)
                    offersCount?.let { putInt(OFFERS_COUNT, it) }
                    notificationTransferObject?.let { putSerializable(NOTIFICATION_TRANSFER_OBJECT, it) }
                }
            }
    }

    /**
     * Read as the Alerts subtype, and resolveAdapterMode below accepts only two of its cases.
     */
    private val entryPoint by lazy { argument<SCSearchResultsScreenEntryPoint.Alerts>(ENTRY_POINT_KEY) }
    private val searchId: String by lazy { argument<String>(SEARCH_ID_KEY) }
    /**
     * A missing count becomes 0 and is passed on to the adapter factory.
     */
    private val offersCount: Int by lazy { argumentOptional<Int>(OFFERS_COUNT) ?: 0 }
    private val notificationTransferObject by lazy { argumentOptional<NotificationTransferObject>(NOTIFICATION_TRANSFER_OBJECT) }

    /**
     * Created on first use through ViewModelProvider scoped to this fragment, so the same instance
     * is returned across configuration changes.
     */
    private val viewModel: JobSearchResultListFromAlertViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java)).get(JobSearchResultListFromAlertViewModel::class.java)
    }

    private val emptyListViewComponentTextProvider by EagerDelegateProvider(SCEmptyResultListViewComponentTextProvider::class.java)
    private val criteriaLabelUtil by EagerDelegateProvider(SCCriteriaLabelUtil::class.java)
    private val adapterFactory by EagerDelegateProvider(SCContentItemAdapterFactory::class.java)
    private val jobSearchResultListFromAlertNavigator by EagerDelegateProvider(SCJobSearchResultListFromAlertNavigator::class.java)
    private val appRatingInstructor by EagerDelegateProvider(AppRatingInstructor::class.java)
    private val deviceConfigurationRepository by EagerDelegateProvider(DeviceCapabilities::class.java)

    private lateinit var stickyLayoutManager: SCStickyLayoutManager

    /**
     * Built on first access, which happens in setupResultListAdapter; the mode comes from
     * entryPoint, so an unsupported entry point throws at that moment.
     */
    private val adapter by lazy { adapterFactory.createAdapter(resolveAdapterMode(), offersCount) }

    /**
     * Position of the offer whose save action is waiting on login; it stays null until
     * onItemsMoved runs.
     */
    private var pendingPosition: Int? = null

    /**
     * Set in onCreateView; every view helper below reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentSearchResultsFromAlertBinding

    override fun getLayoutResId(): Int = R.layout.fragment_search_results_from_alert

    /**
     * The screen is tracked again on each resume without a rotation, using the screen name of the
     * entry point.
     */
    override fun onResumedWithoutRotation() = viewModel.trackScreen(entryPoint.screenName)

    /**
     * Order matters: the toolbar becomes the support action bar before any titles arrive, the view
     * model is initialized before its LiveData are observed and its sources started, and the
     * adapter is attached last. The third argument is true only on a fresh creation, not when
     * state is restored.
     */
    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        setupToolbar()
        viewModel.initialize(searchId, entryPoint, savedInstanceState == null, notificationTransferObject)
        viewModel.screenState.observe(this, ScreenStateObserver())
        viewModel.viewEvents.observe(this, ::handleScreenAction)
        viewModel.observeDataSources()
        viewModel.observeLoginEvents()
        setupResultListAdapter()
    }

    private fun setupResultListAdapter() {
        val layoutManager = SCStickyLayoutManager(requireContext(), adapter)
        stickyLayoutManager = layoutManager
        // Scrolling drives the action banner through ActionBannerScrollListener, pull-to-refresh
        // reopens the alert via retrySearch, and banner clicks reach onActionClick.
        binding.searchResultsContent.apply {
            rvfsasJobOfferList.run {
                adapter = this@JobSearchResultListFromAlertFragment.adapter
                setLayoutManager(layoutManager)
                addItemDecoration(ContentItemDecoration(context))
                addOnScrollListener(ActionBannerScrollListener(this@JobSearchResultListFromAlertFragment, layoutManager, actionBanner))
            }
            searchResultListFromAlertSwipeRefreshLayout.setOnRefreshListener { retrySearch() }
            actionBanner.setOnActionClickListener(this@JobSearchResultListFromAlertFragment)
        }
    }

    /**
     * Both open the listing; the second variant is used for call-to-action taps, see
     * onItemsInserted.
     */
    fun openSearchResult(model: SelectedOfferFromAlert) =
        jobSearchResultListFromAlertNavigator.openListingFromAlert(model)

    fun openSearchResultFromOffers(model: SelectedOfferFromAlert) =
        jobSearchResultListFromAlertNavigator.openListingFromAlertWithCallToAction(model)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchResultsFromAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each resume asks the view model to refresh and applies the width cap again, which registers
     * a fresh one-shot layout listener every time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshOnResume()
        applyContentMaxWidth()
    }

    private inner class ScreenStateObserver : Observer<ScreenState> {

        /**
         * Loading and Loaded keep the list in its normal flow, while NoInternetConnection and
         * Error keep existing results when there are any and otherwise show a matching retry
         * message. The banner check runs for every state, and the toolbar titles update whenever
         * results exist.
         */
        override fun onChanged(screenState: ScreenState) {
            when (screenState.loadingState) {
                LoadingState.Loading -> handleLoadingMore(screenState)
                LoadingState.Loaded -> handleLoadingState(screenState)
                LoadingState.NoInternetConnection -> handleLoadedDataOrError(screenState)
                is LoadingState.Error -> handleLoadedData(screenState)
            }
            updateActionBanner(screenState)

            screenState.searchResults?.let {
                val titleText = criteriaLabelUtil.getWhatLabelWithCount(it)
                val subtitleText = criteriaLabelUtil.getWhereLabel(it)
                updateToolbarTitles(titleText, subtitleText)
            }
        }

        /**
         * Hides the sign-up banner once the user is logged in; a logged-out user keeps whatever
         * visibility the banner already had.
         */
        private fun updateActionBanner(screenState: ScreenState) {
            if (binding.searchResultsContent.actionBanner.isActionBannerVisible() && screenState.isLoggedIn) {
                binding.searchResultsContent.actionBanner.setActionBannerVisible(false)
            }
        }

        /**
         * While a request runs, results already on screen stay there with the loading footer on;
         * with no results or an empty filter model the list is cleared instead. For example, on a
         * first load searchResults is null, so loadingMore is set to false and the adapter
         * empties.
         */
        private fun handleLoadingMore(screenState: ScreenState) {
            showToolbarProgress()
            hideRetryComponent()
            val searchResultsModel = screenState.searchResults
            if (searchResultsModel != null && !searchResultsModel.searchFilters.empty) {
                adapter.loadingMore = true
                renderSearchResults(searchResultsModel)
            } else {
                adapter.loadingMore = false
                clearAdapter()
            }
        }

        /**
         * The footer stays on only while pages remain: allPagesLoaded false gives loadingMore
         * true, so reaching the end can fetch more through onLastPositionReached. A null
         * searchResults leaves the list as it was.
         */
        private fun handleLoadingState(screenState: ScreenState) {
            adapter.loadingMore = !screenState.allPagesLoaded
            hideToolbarProgress()
            hideRetryComponent()
            screenState.searchResults?.let {
                renderSearchResults(it)
            }
        }

        /**
         * Existing results survive a lost connection and get a refresh action that requests the
         * next page; without them the list area is hidden and the no-connection retry message
         * appears.
         */
        private fun handleLoadedDataOrError(screenState: ScreenState) {
            adapter.loadingMore = false
            hideToolbarProgress()
            val searchResultsModel = screenState.searchResults
            if (searchResultsModel != null && !searchResultsModel.searchFilters.empty) {
                hideRetryComponent()
                renderSearchResults(searchResultsModel) { viewModel.loadResults(loadNextPage = true) }
            } else {
                hideSwipeRefresh()
                clearAdapter()
                showNoInternetError()
            }
        }

        /**
         * Same shape as the no-connection case, but the fallback is the generic error message.
         */
        private fun handleLoadedData(screenState: ScreenState) {
            adapter.loadingMore = false
            hideToolbarProgress()
            val searchResultsModel = screenState.searchResults
            if (searchResultsModel != null && !searchResultsModel.searchFilters.empty) {
                hideRetryComponent()
                renderSearchResults(searchResultsModel) { viewModel.loadResults(loadNextPage = true) }
            } else {
                hideSwipeRefresh()
                clearAdapter()
                showGenericError()
            }
        }
    }

    /**
     * An empty filter model means the search returned nothing, so the list is cleared and hidden
     * and the empty view shows the what and where labels. Otherwise onRefresh, when given, goes
     * into the adapter along with the offers.
     */
    private fun renderSearchResults(searchResults: SearchResultsModel, onRefresh: (() -> Unit)? = null) {
        if (searchResults.searchFilters.empty) {
            clearAdapter()
            hideSwipeRefresh()
            val searchText = criteriaLabelUtil.getWhatLabel(searchResults)
            val locationText = criteriaLabelUtil.getWhereLabel(searchResults)
            showEmptyState(searchText, locationText)
        } else {
            hideEmptyState()
            showSearchResults(searchResults, onRefresh)
        }
    }

    /**
     * Stops the refresh spinner and makes the list visible again, since hideSwipeRefresh may have
     * hidden it. The three offer groups are passed in this order: main, regional extended,
     * recommended.
     */
    private fun showSearchResults(searchResults: SearchResultsModel, onRefresh: (() -> Unit)?) {
        binding.searchResultsContent.searchResultListFromAlertSwipeRefreshLayout.isRefreshing = false
        binding.searchResultsContent.searchResultListFromAlertSwipeRefreshLayout.isVisible = true
        adapter.setOffers(searchResults.searchFilters.mainOffers,
            searchResults.searchFilters.regionalExtendedOffers,
            searchResults.searchFilters.recommendedOffers,
            onRefresh)
        // Set on every render so item taps reach this fragment.
        adapter.itemListener = this
    }

    private fun showEmptyState(searchText: String, locationText: String) {
        binding.searchResultsContent.searchResultListFromAlertEmptyListView.isVisible = true
        binding.searchResultsContent.searchResultListFromAlertEmptyListView.setDetails(emptyListViewComponentTextProvider.getDetailsText(searchText, locationText))
    }

    private fun clearAdapter() = adapter.clearOffers()

    private fun showActionBanner() {
        if (!binding.searchResultsContent.actionBanner.isActionBannerVisible()) {
            binding.searchResultsContent.actionBanner.setActionBannerVisible(true)
        }
    }

    private fun hideEmptyState() {
        binding.searchResultsContent.searchResultListFromAlertEmptyListView.isVisible = false
    }

    private fun hideRetryComponent() {
        binding.searchResultsContent.searchResultListFromAlertRetryComponent.isVisible = false
    }

    private fun hideToolbarProgress() = binding.searchResultsToolbar.toolbarProgressBar.hide()

    private fun hideSwipeRefresh() {
        binding.searchResultsContent.searchResultListFromAlertSwipeRefreshLayout.isVisible = false
    }

    /**
     * Calling exhaustive on the result makes the when an expression, which Kotlin requires to
     * cover every ScreenAction case.
     */
    private fun handleScreenAction(action: ScreenAction) {
        when (action) {
            ScreenAction.ShowSignUpPrompt -> showActionBanner()
            is ScreenAction.ShowSaveHintPrompt -> showAppRating()
        }.exhaustive
    }

    private fun showAppRating() {
        appRatingInstructor.startAppRating()
    }

    private fun showToolbarProgress() {
        binding.searchResultsToolbar.toolbarProgressBar.isVisible = true
    }

    /**
     * Text and icon are set before the component is shown, so it never appears with the previous
     * message.
     */
    private fun showRetryComponent(@StringRes textEntryRes: Int,
                                   @DrawableRes textDrawableRes: Int) {
        binding.searchResultsContent.searchResultListFromAlertRetryComponent.setMessageAndIcon(textEntryRes, textDrawableRes)
        binding.searchResultsContent.searchResultListFromAlertRetryComponent.isVisible = true
    }

    /**
     * Both retry messages rerun the search through retrySearch when their button is tapped.
     */
    private fun showGenericError() {
        showRetryComponent(R.string.generic_error_retry_something_went_wrong, R.drawable.ic_result_list_error_64dp)
        binding.searchResultsContent.searchResultListFromAlertRetryComponent.setOnRetryButtonClickListener { retrySearch() }
    }

    private fun showNoInternetError() {
        showRetryComponent(R.string.error_internet_connection_details,
            textDrawableRes = R.drawable.ic_result_list_no_internet_connection_72dp
        )
        binding.searchResultsContent.searchResultListFromAlertRetryComponent.setOnRetryButtonClickListener { retrySearch() }
    }

    /**
     * Retrying reopens the alert by id and entry point rather than paging, so the search starts
     * over.
     */
    private fun retrySearch() = viewModel.openAlert(searchId, entryPoint)

    /**
     * The adapter reports call-to-action taps through this callback. The click is tracked first,
     * then the offer at that position, if there is one, is opened with the call-to-action variant,
     * and itemCount goes into the tracking event.
     */
    override fun onItemsInserted(position: Int, itemCount: Int) {
        viewModel.trackCallToActionClick()
        adapter.getOfferAt(position)?.run {
            val trackingEvent = viewModel.createOfferTrackingEvent(this, itemCount, searchId)
            openSearchResultFromOffers(trackingEvent)
        }
    }

    /**
     * Plain offer taps use the same lookup, but the listing opens without the call-to-action
     * tracking.
     */
    override fun onItemsChanged(position: Int, itemCount: Int) {
        adapter.getOfferAt(position)?.run {
            val trackingEvent = viewModel.createOfferTrackingEvent(this, itemCount, searchId)
            openSearchResult(trackingEvent)
        }
    }

    /**
     * Handles a save action on the offer at fromPosition. Logged-in users toggle it at once, while
     * others go to the login wall with this fragment as the result target.
     */
    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        // Remembered so the offer can be handled once the login flow returns
        pendingPosition = fromPosition
        if (viewModel.isLoggedIn()) {
            openPendingOffer()
        } else {
            jobSearchResultListFromAlertNavigator.showLoginWall(this)
        }
    }

    /**
     * The trigger value is ignored, so every flow trigger opens the same results list.
     */
    override fun onFlowTriggered(flowTrigger: Int) = jobSearchResultListFromAlertNavigator.openResultsListFromAlerts()

    /**
     * The view model is told of the click before navigation starts.
     */
    override fun onActionClick() {
        viewModel.onActionBannerClicked()
        jobSearchResultListFromAlertNavigator.openResultsListFromAlerts()
    }

    /**
     * The end of the list was reached, so the next page is requested.
     */
    override fun onLastPositionReached() = viewModel.loadResults(loadNextPage = true)

    /**
     * Only attractor bait rows report a range update, and an alert's list holds none.
     */
    override fun onItemRangeUpdated(startPosition: Int, itemCount: Int) = Unit

    /**
     * Single-space titles keep the toolbar blank until updateToolbarTitles fills it, and back
     * navigation goes through the activity.
     */
    private fun setupToolbar() {
        binding.searchResultsToolbar.toolbarSearchResultListLayout.toolbar.run {
            title = " "
            subtitle = " "
            baseActivity.setSupportActionBar(this)
            setNavigationOnClickListener { baseActivity.onBackPressed() }
        }
    }

    /**
     * Posted to the toolbar, so the text is applied on a later UI pass rather than inside the
     * observer callback.
     */
    private fun updateToolbarTitles(keywords: String, location: String) {
        binding.searchResultsToolbar.toolbarSearchResultListLayout.toolbar.post {
            binding.searchResultsToolbar.toolbarSearchResultListLayout.toolbar.title = keywords
            binding.searchResultsToolbar.toolbarSearchResultListLayout.toolbar.subtitle = location
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The pending save resumes only for the request and result code pair checked here; any
        // other result leaves pendingPosition untouched.
        if (requestCode == 59 && resultCode == 1004) {
            openPendingOffer()
        }
    }

    /**
     * Does nothing when no save is pending; otherwise it passes the offer found at that position,
     * together with the position, to the view model.
     */
    private fun openPendingOffer() {
        pendingPosition?.let {
            val offer = adapter.getOfferAt(it)
            viewModel.changeOfferSavedStatus(offer, it)
        }
    }

    /**
     * A multi-offer push splits new offers out and the alert list shows offers only; any other
     * entry point throws IllegalStateException when the adapter is first built.
     */
    private fun resolveAdapterMode(): SCContentItemAdapterFactory.AdapterConfiguration = when (entryPoint) {
        SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification -> SCContentItemAdapterFactory.AdapterConfiguration.SPLIT_NEW_OFFERS
        SCSearchResultsScreenEntryPoint.Alerts.AlertList -> SCContentItemAdapterFactory.AdapterConfiguration.OFFERS_ONLY
        else -> throw IllegalStateException("Unsupported entry point: $entryPoint")
    }

    private fun applyContentMaxWidth() {
        // Returns early on phones, so the width cap only applies on the other devices.
        if (deviceConfigurationRepository.isPhone()) {
            return
        }
        // For example, a 1200 px container with an 840 px cap is narrowed to 840 px, while a 600
        // px container is left as it is.
        val maxContentWidth = resources.getDimensionPixelSize(R.dimen.sc_content_max_width)
        // Looked up in the activity's view hierarchy, not through this fragment's binding.
        val containerView = requireActivity().findViewById<CoordinatorLayout>(R.id.fragment_search_result_list_from_alert_container)
        // Caps the container width once its first layout pass is done
        containerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so that the width change, which triggers another layout pass, does
                // not call this again.
                containerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (containerView.width > maxContentWidth) {
                    val layoutParams = containerView.layoutParams
                    layoutParams.width = maxContentWidth
                    containerView.layoutParams = layoutParams
                }
            }
        })
    }
}
