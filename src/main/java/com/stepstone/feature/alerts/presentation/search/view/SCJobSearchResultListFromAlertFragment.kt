/*
 * Shows the job search results reached from an alert and turns the ViewModel's screen state into a
 * results list, an empty view, an error view with retry, a progress bar and toolbar titles.
 * onViewCreated passes the fragment arguments to the ViewModel, observes screenState through
 * StateObserver and actionState through handleActionState, and wires the RecyclerView, sticky
 * layout manager, pagination scroll listener and swipe-to-refresh. StateObserver picks a render
 * method from the network status, then updates the banner and the titles. Offer taps look up the
 * adapter item by position, have the ViewModel build an OfferListItemModel and hand it to the
 * navigator. A save that needs login stores pendingPosition and runs once login returns through
 * onActivityResult.
 */
package com.stepstone.feature.alerts.presentation.search.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.brandongogetap.stickyheaders.SCStickyLayoutManager
import com.stepstone.base.common.adapter.ContentAdapterListener
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.arg
import com.stepstone.base.core.common.extension.argNotNull
import app.extensions.exhaustive
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferItemDecoration
import com.stepstone.base.domain.repository.SCDeviceConfigurationRepository
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator
import com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel
import listener.OfferListListener
import mapping.JavaClassMapping
import model.OfferListItemModel
import notification.NotificationTransferObject
import resources.R
import scroll.ScrollPaginationListener
import search.SearchResults
import state.LoadState
import toothpick.ktp.delegate.inject

/**
 * Implements the list, adapter and action banner callbacks so that the adapter, the pagination
 * scroll listener and the banner can all report back into this fragment.
 */
@SuppressLint("SetTextI18n")
class SCJobSearchResultListFromAlertFragment :
    SCFragment(),
    OfferListListener,
    ContentAdapterListener,
    SCActionBannerLayoutComponent.OnActionClickListener {

    /**
     * The views bound by ButterKnife are lateinit, so reading any of them before the layout is
     * bound throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.fragment_search_result_list_from_alert_content_list)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.fragment_search_result_list_from_alert_action_banner_container)
    lateinit var actionBannerLayoutComponent: SCActionBannerLayoutComponent

    @BindView(R.id.fragment_search_result_list_from_alert_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.fragment_search_result_list_from_alert_empty_list)
    lateinit var emptyListViewComponent: SCEmptyListViewComponent

    @BindView(R.id.fragment_search_result_list_from_alert_error)
    lateinit var errorRetryView: SCRetryComponent

    @BindView(R.id.fragment_search_result_list_from_alert_swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.fragment_search_result_list_from_alert_progress)
    lateinit var progressBar: SCDelayedProgressBar

    private val emptyListViewComponentTextProvider by inject<SCEmptyResultListViewComponentTextProvider>()
    private val criteriaLabelUtil by inject<SCCriteriaLabelUtil>()
    /**
     * Assigned in onViewCreated together with the adapter, which it also receives.
     */
    private lateinit var stickyLayoutManager: SCStickyLayoutManager
    private val adapterFactory by inject<SCContentItemAdapterFactory>()
    /**
     * Built on first access from the entry point and offersCount arguments, so the arguments must
     * already be set. The first access is in onViewCreated, where an unsupported entry point makes
     * resolveAdapterMode throw.
     */
    private val contentAdapter by lazy { adapterFactory.create(resolveAdapterMode(), offersCount) }
    private val jobSearchResultListFromAlertNavigator by inject<SCJobSearchResultListFromAlertNavigator>()
    private val appRatingInstructor by inject<AppRatingInstructor>()
    private val deviceConfigurationRepository by inject<SCDeviceConfigurationRepository>()

    /**
     * The argument keys must match the ones written in newInstance.
     */
    private val entryPoint by argNotNull<SCSearchResultsScreenEntryPoint.Alerts>("entryPoint")
    private val searchId by argNotNull<String>("searchId")
    /**
     * Falls back to 0 when newInstance was given a null count and wrote no value.
     */
    private val offersCount by argNotNull("offersCount", 0)
    private val notificationTransferObject by arg<NotificationTransferObject>("notificationTransferObject")
    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned for as
     * long as that store lives. The factory is looked up through JavaClassMapping.
     */
    private val viewModel: SCJobSearchResultListFromAlertViewModel by lazy {
        ViewModelProvider(this, JavaClassMapping.getInstance(ViewModelFactory::class.java))
            .get(SCJobSearchResultListFromAlertViewModel::class.java)
    }

    /**
     * Adapter position of the offer whose save is waiting for login; null means no save is
     * pending.
     */
    private var pendingPosition: Int? = null

    override val layoutResId: Int
        get() = R.layout.fragment_search_results_from_alert

    override fun onViewCreated(savedInstanceState: Bundle?) {
        setupToolbar()
        // Passing savedInstanceState == null tells the ViewModel whether this is a fresh start
        // rather than a restore.
        viewModel.initViewModel(searchId, entryPoint, savedInstanceState == null, notificationTransferObject)
        viewModel.screenState.observe(this, StateObserver())
        viewModel.actionState.observe(this) { handleActionState(it) }
        viewModel.trackScreenView()
        viewModel.resetPushNotification()

        // The same manager is given to the RecyclerView and to the pagination listener, so that
        // the listener reads positions from the manager that actually lays out the list.
        stickyLayoutManager = SCStickyLayoutManager(requireContext(), contentAdapter).also {
            recyclerView.adapter = contentAdapter
            recyclerView.layoutManager = it
            recyclerView.addItemDecoration(OfferItemDecoration(recyclerView.context))
            // Scrolling near the end leads back into onLoadNextPage. The banner is passed in as
            // well.
            recyclerView.addOnScrollListener(ScrollPaginationListener(this, it, actionBannerLayoutComponent))
        }
        swipeRefreshLayout.setOnRefreshListener { reloadSearch() }

        actionBannerLayoutComponent.setOnActionClickListener(this)
    }

    /**
     * Completes the save deferred by onOfferAuthRequired, but only when both the request code and
     * the result code match the pair checked here. Any other result leaves pendingPosition
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 59 && resultCode == 1004) {
            showPendingOffer()
        }
    }

    /**
     * Re-applies the width cap on every resume. Each call registers a new one-shot layout
     * listener.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        applyContentMaxWidth()
    }

    private fun showAppRatingPrompt() {
        appRatingInstructor.showRatingPrompt()
    }

    /**
     * Records the search in history under the entry point's analytics label.
     */
    override fun loadData() {
        viewModel.onSavedIntoHistory(entryPoint.analyticsLabel)
    }

    private fun reloadSearch() {
        viewModel.reloadSearch(searchId, entryPoint)
    }

    /**
     * A position with no adapter item, where getItemAt returns null, is silently ignored.
     */
    override fun onOfferClicked(position: Int, offerId: Int) {
        contentAdapter.getItemAt(position)?.let { item ->
            openOfferDetails(viewModel.buildOfferListItemModel(item, offerId, searchId))
        }
    }

    /**
     * The ViewModel is told about the toggle before the actions screen is opened, and it is told
     * even when no item is found at that position.
     */
    override fun onOfferFavoriteToggled(position: Int, offerId: Int) {
        viewModel.onOfferFavoriteToggled()
        contentAdapter.getItemAt(position)?.let { item ->
            openOfferActions(viewModel.buildOfferListItemModel(item, offerId, searchId))
        }
    }

    /**
     * The position is stored first, so that either path can read it. When the user is logged in
     * the save runs at once; otherwise it waits for the login result.
     */
    override fun onOfferAuthRequired(position: Int, offerId: Int) {
        pendingPosition = position
        if (viewModel.isUserLoggedIn) {
            showPendingOffer()
        } else {
            jobSearchResultListFromAlertNavigator.openLogin(this)
        }
    }

    override fun onOfferFocused(position: Int) {
        jobSearchResultListFromAlertNavigator.openActionTarget()
    }

    fun openOfferDetails(offerListItemModel: OfferListItemModel) {
        jobSearchResultListFromAlertNavigator.openOfferDetails(offerListItemModel)
    }

    fun openOfferActions(offerListItemModel: OfferListItemModel) {
        jobSearchResultListFromAlertNavigator.openOfferActions(offerListItemModel)
    }

    override fun onLoadNextPage() {
        viewModel.refreshListings()
    }

    /**
     * Example: MultiplePushNotification gives SPLIT_NEW_OFFERS and AlertList gives OFFERS_ONLY.
     * Any other Alerts value throws IllegalStateException through error().
     */
    private fun resolveAdapterMode(): SCContentItemAdapterFactory.AdapterMode = when (entryPoint) {
        SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification -> {
            SCContentItemAdapterFactory.AdapterMode.SPLIT_NEW_OFFERS
        }
        SCSearchResultsScreenEntryPoint.Alerts.AlertList -> {
            SCContentItemAdapterFactory.AdapterMode.OFFERS_ONLY
        }
        else -> error("Unsupported entry point: $entryPoint")
    }

    /**
     * A RatingPromptEffect shows the action banner and a SaveHintEffect shows the app rating
     * prompt. Using the when as an expression with exhaustive makes a new ViewEffect subtype a
     * compile error here.
     */
    private fun handleActionState(actionState: SCJobSearchResultListFromAlertViewModel.ViewEffect) {
        when (actionState) {
            SCJobSearchResultListFromAlertViewModel.ViewEffect.RatingPromptEffect -> showActionBannerIfNeeded()
            is SCJobSearchResultListFromAlertViewModel.ViewEffect.SaveHintEffect -> showAppRatingPrompt()
        }.exhaustive
    }

    /**
     * The banner is only switched on when it is hidden, so repeated effects do not set it again.
     */
    private fun showActionBannerIfNeeded() {
        if (!actionBannerLayoutComponent.isActionBannerVisible()) {
            actionBannerLayoutComponent.setActionBannerVisible(true)
        }
    }

    /**
     * Does nothing when no save is pending. Otherwise it passes the adapter item at the stored
     * position, together with that position, to the ViewModel.
     */
    private fun showPendingOffer() {
        val position = pendingPosition ?: return
        viewModel.saveOffer(contentAdapter.getItemAt(position), position)
    }

    /**
     * A single space is set as the title and the subtitle, so the toolbar shows no text until
     * updateTitles fills them in from the loaded results. Back navigation is delegated to the
     * hosting activity.
     */
    private fun setupToolbar() {
        with(toolbar) {
            title = " "
            subtitle = " "
        }
        baseActivity().setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            baseActivity().onBackPressed()
        }
    }

    /**
     * On non-phone devices this waits for the container's next global layout and then caps its
     * width. The listener removes itself on its first call, so it runs once per call of this
     * method. Example: with a 600px maximum, a 900px container becomes 600px wide, while a 500px
     * container is left unchanged.
     */
    private fun applyContentMaxWidth() {
        if (deviceConfigurationRepository.isPhone()) return

        val maxContentWidth = resources.getDimensionPixelSize(R.dimen.sc_content_max_width)
        val container = requireActivity().findViewById<CoordinatorLayout>(R.id.fragment_search_result_list_from_alert_container)

        container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (container.width > maxContentWidth) {
                    container.updateLayoutParams { width = maxContentWidth }
                }
            }
        })
    }

    private fun hideEmptyView() {
        emptyListViewComponent.setVisibility(View.GONE)
    }

    private fun showNoInternetError() {
        showErrorState(R.string.error_internet_connection_details, R.drawable.ic_result_list_no_internet_connection_72dp)
        errorRetryView.setOnRetryButtonClickListener { reloadSearch() }
    }

    private fun showGenericError() {
        showErrorState(R.string.generic_error_retry_something_went_wrong, R.drawable.ic_result_list_error_64dp)
        errorRetryView.setOnRetryButtonClickListener { reloadSearch() }
    }

    /**
     * Sets the message and icon before the view is made visible, so it never appears with stale
     * content.
     */
    private fun showErrorState(titleResId: Int, iconResId: Int) {
        errorRetryView.setMessageAndIcon(titleResId, iconResId)
        errorRetryView.setVisibility(View.VISIBLE)
    }

    private fun showEmptyDetails(keywords: String, location: String) {
        emptyListViewComponent.setVisibility(View.VISIBLE)
        emptyListViewComponent.setDetails(emptyListViewComponentTextProvider.getDetailsText(keywords, location))
    }

    /**
     * Stops the refresh spinner and shows the list. The items, total count, paging info and an
     * optional retry action are then handed to the adapter, and this fragment is registered as the
     * offer listener on every call.
     */
    private fun showSearchResults(state: SearchResults, retryAction: (() -> Unit)?) {
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.visibility = View.VISIBLE
        contentAdapter.setContent(
            state.listing().items(),
            state.listing().totalCount(),
            state.listing().pagingInfo(),
            retryAction,
        )
        contentAdapter.setOfferListener(this)
    }

    private fun showProgressBar() {
        progressBar.setVisibility(View.VISIBLE)
    }

    private fun dismissProgressBar() {
        progressBar.hide()
    }

    private fun hideErrorRetryView() {
        errorRetryView.setVisibility(View.GONE)
    }

    private fun hideSearchResults() {
        swipeRefreshLayout.visibility = View.GONE
    }

    /**
     * The change is posted to the toolbar's queue, so it runs after work already queued there
     * rather than synchronously inside the observer.
     */
    private fun updateTitles(keywords: String, location: String) {
        toolbar.post {
            toolbar.title = keywords
            toolbar.subtitle = location
        }
    }

    private fun clearItemsAdapter() {
        contentAdapter.clear()
    }

    /**
     * An empty listing clears the adapter, hides the list and shows the empty view, which is
     * labelled with the what and where labels of the search. A non-empty listing hides the empty
     * view and renders the items.
     */
    private fun renderSearchResults(state: SearchResults, retryAction: (() -> Unit)? = null) {
        if (state.listing().isEmpty()) {
            clearItemsAdapter()
            hideSearchResults()
            showEmptyDetails(criteriaLabelUtil.getWhatLabel(state), criteriaLabelUtil.getWhereLabel(state))
        } else {
            hideEmptyView()
            showSearchResults(state, retryAction)
        }
    }

    /**
     * Observes the screen state and draws it; it is an inner class, so it can reach the fragment's
     * views and adapter directly.
     */
    private inner class StateObserver : Observer<SCJobSearchResultListFromAlertViewModel.ScreenState> {

        /**
         * Only hides the banner: once the state reports a logged-in user, a visible banner is
         * switched off. It is never shown from here.
         */
        private fun updateActionBanner(state: SCJobSearchResultListFromAlertViewModel.ScreenState) {
            if (actionBannerLayoutComponent.isActionBannerVisible() && state.isLoggedIn) {
                actionBannerLayoutComponent.setActionBannerVisible(false)
            }
        }

        /**
         * Used for LoadState.Error. When there are no results to show, it clears the list and
         * shows the generic error. Results that are already loaded stay on screen, with a retry
         * that calls loadNextPage(true).
         */
        private fun renderEmptyState(state: SCJobSearchResultListFromAlertViewModel.ScreenState) {
            contentAdapter.setLoadingFooterVisible(false)
            dismissProgressBar()
            val searchResults = state.searchResults
            if (searchResults == null || searchResults.listing().isEmpty()) {
                hideSearchResults()
                clearItemsAdapter()
                showGenericError()
            } else {
                hideErrorRetryView()
                renderSearchResults(searchResults) { viewModel.loadNextPage(true) }
            }
        }

        /**
         * Used for LoadState.NoConnection. It follows the same rules as renderEmptyState, but
         * shows the no-internet error instead.
         */
        private fun renderErrorState(state: SCJobSearchResultListFromAlertViewModel.ScreenState) {
            contentAdapter.setLoadingFooterVisible(false)
            dismissProgressBar()
            val searchResults = state.searchResults
            if (searchResults == null || searchResults.listing().isEmpty()) {
                hideSearchResults()
                clearItemsAdapter()
                showNoInternetError()
            } else {
                hideErrorRetryView()
                renderSearchResults(searchResults) { viewModel.loadNextPage(true) }
            }
        }

        /**
         * Shows the progress bar and hides any error. With no prior results the list is cleared;
         * with existing results the loading footer is shown below them, for example while another
         * page loads.
         */
        private fun renderLoadingState(state: SCJobSearchResultListFromAlertViewModel.ScreenState) {
            showProgressBar()
            hideErrorRetryView()
            val searchResults = state.searchResults
            if (searchResults == null || searchResults.listing().isEmpty()) {
                contentAdapter.setLoadingFooterVisible(false)
                clearItemsAdapter()
            } else {
                contentAdapter.setLoadingFooterVisible(true)
                renderSearchResults(searchResults)
            }
        }

        /**
         * The loading footer stays visible while allPagesLoaded is false. The non-null assertion
         * requires every Loaded state to carry search results; otherwise it throws
         * NullPointerException.
         */
        private fun renderRefreshState(state: SCJobSearchResultListFromAlertViewModel.ScreenState) {
            contentAdapter.setLoadingFooterVisible(state.allPagesLoaded.not())
            dismissProgressBar()
            hideErrorRetryView()
            renderSearchResults(state.searchResults!!)
        }

        /**
         * A null state is ignored. Titles are only updated when the state carries results, and the
         * what label includes the count.
         */
        override fun onChanged(state: SCJobSearchResultListFromAlertViewModel.ScreenState?) {
            state ?: return
            when (state.networkStatus) {
                LoadState.Loading -> renderLoadingState(state)
                LoadState.Loaded -> renderRefreshState(state)
                LoadState.NoConnection -> renderErrorState(state)
                is LoadState.Error -> renderEmptyState(state)
            }

            updateActionBanner(state)

            state.searchResults?.let {
                updateTitles(
                    criteriaLabelUtil.getWhatLabelWithCount(it),
                    criteriaLabelUtil.getWhereLabel(it),
                )
            }
        }
    }

    companion object {

        /**
         * Packs the arguments read by the argument delegates. A null offersCount or
         * notificationTransferObject is left out of the bundle, so offersCount reads as 0 and the
         * transfer object as null.
         */
        fun newInstance(
            activityEntryPoint: SCSearchResultsScreenEntryPoint,
            alertId: String,
            offersCount: Int?,
            notificationTransferObject: NotificationTransferObject?,
        ) = SCJobSearchResultListFromAlertFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("entryPoint", activityEntryPoint)
                putString("searchId", alertId)
                offersCount?.let { count -> putInt("offersCount", count) }
                notificationTransferObject?.let { nto -> putSerializable("notificationTransferObject", nto) }
            }
        }
    }
}
