/*
 * Hosts a tabbed list of job offers (saved, applied, viewed) with pull-to-refresh, an empty-state
 * view, an action banner and a child login wall. The fragment is the view of an injected
 * LoginPresenter, which pushes lists back through showProviders, showAccounts and
 * showEmailSuggestions into the adapter and the screen component. Most listing callbacks are
 * forwarded to a MyJobsTabPresenter that a factory builds from this fragment. Tabs are matched to
 * presenter calls by MyJobsTab ordinal, so the tab order in the layout must match the enum order.
 * Views are bound in onViewCreated and wired in onFragmentActivityCreated, and the tab listener is
 * active only between onResume and onPause.
 */
package com.stepstone.feature.myjobs.presentation.view

import app.offerlist.PlainContentItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ui.callback.ResultListCallbacks
import com.google.android.material.tabs.TabLayout
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.factory.SavedJobsLoginEntryPointFactory
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment
import com.stepstone.base.screen.search.activity.util.SearchActivityCallbacks
import com.stepstone.base.util.SCLayoutConfigurationUtil
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator
import com.stepstone.feature.myjobs.presentation.view.component.MyJobsTabLayout
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory
import listingview.ListingView
import app.resources3.DrawableIds
import app.resources3.StringResources
import app.resources3.ViewIds
import app.listing.header.ListingHeaderView
import statemachine.ViewState
import eu.MyJobsBinding
import decoration.OfferItemDecoration
import app.login.presentation.LoginPresenter
import app.login.presentation.LoginView
import myjobs.tab.MyJobsTab
import app.myjobs.presentation.MyJobsTabPresenter
import app.database.SearchType
import toothpick.ktp.delegate.inject
import tracking2.SearchAndListingTrackingInfo
import tracking2.TrackingInfoFactory
import app.model.Listing
import app.model.ListingInfo
import app.model.ListingItem
import app.model.OfferModel

class SCMyJobsFragment : ToolbarFragment<ViewState<ListingHeaderView>>(),
    LoginView,
    ActionBannerLayoutComponent.OnActionClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    ListingView,
    ResultListCallbacks,
    TabLayout.OnTabSelectedListener {

    val presenter: LoginPresenter by inject()
    internal val navigator: SCSavedJobsNavigator by inject()
    private val layoutConfigurationUtil: SCLayoutConfigurationUtil by inject()
    private val savedJobsScreenConfigurationFactory: SCSavedJobsScreenConfigurationFactory by inject()
    private val savedJobsLoginEntryPointFactory: SavedJobsLoginEntryPointFactory by inject()

    /**
     * Read once from the arguments written by newInstance. It is null when there are no arguments
     * or the value is not a String, and loadIfNeeded then passes an empty string to
     * onEmailEntered.
     */
    private val appEntranceSource: String? by lazy {
        arguments?.get(APP_ENTRANCE_SOURCE_EXTRA) as? String
    }

    /**
     * Built lazily on first access, with this fragment passed to the factory. It backs the layout
     * id, saved state, listing callbacks and activity results, so every such call goes to the same
     * instance.
     */
    private val screenComponent: MyJobsTabPresenter by lazy {
        savedJobsScreenConfigurationFactory.createScreenConfiguration(this)
    }

    override val titleResId: Int = StringResources.bottom_navigation_tab_my_jobs
    private lateinit var binding: MyJobsBinding

    private var selectedHomeTabDelegate: SearchActivityCallbacks? = null
    /**
     * Set in onViewStateRestored and cleared by loadIfNeeded, so the skipped initial load applies
     * only to the first resume after a restore.
     */
    private var restoredFromState = false
    /**
     * Adapter position of the last offer passed to onItemsMoved. It is replayed in
     * onActivityResult after a successful login on the viewed tab, so that the offer is selected
     * again.
     */
    private var pendingPosition: Int? = null

    companion object {
        private const val APP_ENTRANCE_SOURCE_EXTRA = "appEntranceSource"

        /**
         * The source is stored even when null; appEntranceSource then reads it back as null.
         */
        fun newInstance(appEntrySource: String?): com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment {
            val myJobsFragment = com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment()
            myJobsFragment.arguments = Bundle().apply {
                putString(APP_ENTRANCE_SOURCE_EXTRA, appEntrySource)
            }
            return myJobsFragment
        }
    }

    private lateinit var recyclerView: SCRecyclerView

    private lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var emptyListViewComponent: SCEmptyListViewComponent

    private lateinit var actionBannerLayoutComponent: ActionBannerLayoutComponent

    private lateinit var myJobsTabs: MyJobsTabLayout

    private lateinit var layoutManager: LinearLayoutManager

    lateinit var adapter: PlainContentItemAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyJobsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields must be assigned here, before onFragmentActivityCreated configures
        // them.
        recyclerView = binding.myJobsListInclude.myJobsRecyclerView
        refreshLayout = binding.myJobsListInclude.myJobsSwipeLayout
        emptyListViewComponent = binding.myJobsListInclude.myJobsEmptyListView
        actionBannerLayoutComponent = binding.myJobsActionBannerLayout
        myJobsTabs = binding.myJobsToolbarInclude.myJobsTabLayout
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoredFromState = savedInstanceState != null
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // The adapter reports item events back to this fragment through its ResultListCallbacks
        // methods.
        adapter = PlainContentItemAdapter(requireActivity()).apply {
            itemListener = this@SCMyJobsFragment
        }
        layoutManager = LinearLayoutManager(getBaseActivity())
        recyclerView.apply {
            layoutManager = this@SCMyJobsFragment.layoutManager
            adapter = this@SCMyJobsFragment.adapter
            emptyView = emptyListViewComponent
            addOnScrollListener(scrollListener)
            addItemDecoration(OfferItemDecoration(context))
            // With no item animator, list replacements and item changes appear without animation.
            itemAnimator = null
        }
        refreshLayout.setOnRefreshListener(this)
        emptyListViewComponent.visibility = View.GONE
        actionBannerLayoutComponent.setOnActionClickListener(this)
        presenter.attachView(this)

        // Unless this is an orientation change, the presenter gets the same two calls that
        // onRefresh makes for the saved and applied tabs.
        if (!isOrientationChanged) {
            presenter.onSignupClicked()
            presenter.onBackPressed()
        }
        // Reads the bundle that saveState fills in onSaveInstanceState; on a first start it
        // receives null.
        screenComponent.restoreState(savedInstanceState)
        presenter.stop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with IllegalArgumentException when the host context does not implement
        // SearchActivityCallbacks; otherwise the context is kept as the delegate.
        require(context is SearchActivityCallbacks) {
            "Parent Activity must implement SCSelectedHomeTabDelegate. Parent: $context"
        }
        selectedHomeTabDelegate = context
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while resumed and removed in onPause. The empty state is
        // therefore refreshed here for the current tab, because selections made while paused were
        // not delivered.
        with(myJobsTabs) {
            addOnTabSelectedListener(this@SCMyJobsFragment)
            val selectedTab: TabLayout.Tab? = getTabAt(selectedTabPosition)
            updateEmptyStateForTab(selectedTab)
        }
        loadIfNeeded()
        refreshData()
    }

    override fun onPause() {
        super.onPause()
        myJobsTabs.removeOnTabSelectedListener(this@SCMyJobsFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        screenComponent.saveState(outState)
    }

    /**
     * Each of the three list callbacks fills the adapter through showJobs and then stops the
     * refresh spinner.
     */
    override fun showProviders(viewedJobs: List<OfferModel>, currentlySelectedListingId: String) {
        showJobs(viewedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    override fun showAccounts(savedJobs: List<OfferModel>, currentlySelectedListingId: String) {
        showJobs(savedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    override fun showEmailSuggestions(appliedJobs: List<OfferModel>, currentlySelectedListingId: String) {
        showJobs(appliedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    override fun getExtra(): Any? {
        return screenComponent.getExtra()
    }

    override fun showSignupScreen() {
        addChildFragment(HarmonizedSavedJobsFragment(), ViewIds.login_wall_fragment_container)
    }

    override fun setListingState(info: ListingInfo) {
        screenComponent.setListingState(info)
    }

    /**
     * An index outside MyJobsTab skips bindSettings, and getTabAt returns null for a missing tab,
     * so an out-of-range index changes nothing.
     */
    fun selectTab(selectedElementIndex: Int) {
        MyJobsTab.values().getOrNull(selectedElementIndex)?.let {
            presenter.bindSettings(it)
        }
        myJobsTabs.getTabAt(selectedElementIndex)?.select()
    }

    override fun createListingPresenter(listing: Listing): ListingItem? {
        return screenComponent.createListingPresenter(listing)
    }

    /**
     * Replaces one entry in a copy of the current offers and resubmits the whole list.
     * listingIndex must be within the list, or the set call throws IndexOutOfBoundsException.
     */
    fun replaceListing(listingListModel: OfferModel, listingIndex: Int) {
        val offers = adapter.mainOffers.toMutableList()
        offers[listingIndex] = listingListModel
        adapter.setOffers(offers)
    }

    override fun getNavigationTarget(): SearchType? {
        return screenComponent.getNavigationTarget()
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        refreshLayout.isEnabled = isEnabled
    }

    override fun showKeyboard() {
        binding.myJobsListInclude.myJobsSwipeLayout.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        screenComponent.onActivityResult(requestCode, resultCode, data)

        // The login is recognised only with request code 59 and result code 1004, and only while
        // the viewed tab is bound. The stored position is then passed back through onItemsMoved
        // with a target of 0, which that method ignores.
        if(isLoginSuccess(requestCode , resultCode) && presenter.getSettings() == MyJobsTab.VIEWED_JOBS) {
            pendingPosition?.let {
                onItemsMoved(it, 0)
            }
        }
    }

    /**
     * Only fromPosition is used. It is stored before the lookup, so the position is kept even when
     * getOfferAt returns null and nothing reaches the presenter.
     */
    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        val elementSelected = adapter.getOfferAt(fromPosition)
        pendingPosition = fromPosition
        elementSelected?.let(presenter::onProviderSelected)
    }

    // request code 59 together with result code 1004 marks a completed login
    private fun isLoginSuccess(requestCode: Int, resultCode: Int) =
        requestCode == 59 && resultCode == 1004

    private fun hideRefreshing() {
        refreshLayout.isRefreshing = false
    }

    /**
     * The presenter is dismissed before the lookup, so this happens even when no offer exists at
     * positionStart. The tracking info comes from the tab selected at the moment of the event.
     */
    override fun onItemsInserted(positionStart: Int, count: Int) {
        presenter.dismiss()
        adapter.getOfferAt(positionStart)?.let {
            screenComponent.onItemClicked(it, count, getSelectedListType())
        }
    }

    // The saved-jobs list holds no attractor rows, the only rows that report this.
    override fun onItemRangeUpdated(startPosition: Int, itemCount: Int) {}

    /**
     * Forwards an item action with the tracking info of the current tab; a null offer at
     * positionStart is ignored.
     */
    override fun onItemsChanged(positionStart: Int, count: Int) {
        adapter.getOfferAt(positionStart)?.let {
            screenComponent.onItemActionClicked(it, count, getSelectedListType())
        }
    }

    override fun showError() {
        // Hides the whole swipe layout; showKeyboard makes it visible again.
        binding.myJobsListInclude.myJobsSwipeLayout.visibility = View.GONE
    }

    override fun showNextStep(listing: Listing, uploadingAttachments: Boolean) {
        screenComponent.onListingSelected(listing, uploadingAttachments)
    }

    override fun openListing(listing: Listing) {
        // The listing is first passed through showNextStep with the uploading flag set to true,
        // and only then opened by the screen component.
        showNextStep(listing, true)
        screenComponent.openListing(listing)
    }

    override fun showFormErrors() {
        // Requires the selected tab position to be a valid MyJobsTab index, otherwise values()
        // indexing throws. The banner is shown only for countable tabs.
        if (MyJobsTab.values()[myJobsTabs.selectedTabPosition].isCountable) {
            emptyListViewComponent.setDetailsVisible(layoutConfigurationUtil.shouldShowDescriptionWithActionBanner())
            actionBannerLayoutComponent.setActionBannerVisible(true)
        }
    }

    override fun showLoading() {
        // Shows the empty-state details and hides the banner. The scroll listener and the viewed
        // tab both use this to collapse the banner.
        emptyListViewComponent.setDetailsVisible(true)
        actionBannerLayoutComponent.setActionBannerVisible(false)
    }

    override fun finishView() {
        // Removes the login wall only if one is attached. commitAllowingStateLoss lets this run
        // after state has been saved, though the removal may then be lost on restore.
        val loginFragment = childFragmentManager.findFragmentById(ViewIds.login_wall_fragment_container)
        loginFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun setPasswordVisible(isPasswordVisible: Boolean) {
        myJobsTabs.setPendingJobsBadgeVisibility(isPasswordVisible)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A reselection is treated as a fresh selection only when the fragment is not resumed.
        if (isResumed.not()) {
            onTabSelected(tab)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Empties the list, hides the empty view and disables and stops refreshing, so the old
        // tab's content never shows under the new tab before its load arrives.
        adapter.clearOffers()
        adapter.notifyDataSetChanged()
        recyclerView.emptyView.visibility = View.GONE
        refreshLayout.apply {
            isEnabled = false
            isRefreshing = false
        }
    }

    override fun getLayoutResId(): Int {
        return screenComponent.layoutResId
    }

    override fun onActionClick() {
        // Starts login with request code 3 for the saved and applied tabs, each with its own entry
        // point. The viewed tab has no banner action.
        when(myJobsTabs.selectedTabPosition) {
            MyJobsTab.SAVED_JOBS.ordinal -> {
                navigator.startLoginForResult(
                    this,
                    savedJobsLoginEntryPointFactory.getLoginWithSocialButtonsEntryPoint(),
                    3
                )
            }
            MyJobsTab.APPLIED_JOBS.ordinal -> navigator.startLoginForResult(
                this,
                SCLoginFlowEntryPoint.LoginWithSocialButtons.AppliedJobs,
                3
            )
            MyJobsTab.VIEWED_JOBS.ordinal -> {
                // no-op
            }
        }
    }

    override fun openLoginFlow(entryPoint: SCLoginFlowEntryPoint, requestCode: Int) {
        navigator.startLoginForResult(this, entryPoint, requestCode)
    }

    override fun cancelViewWork() {
        presenter.detachView()
    }

    override fun hideLoading() {
        // A new login wall is added on each call, and its done callback is routed to
        // presenter.onCancel.
        val loginWallFragment = createLoginWallFragment()
        loginWallFragment.setOnDoneCallback(presenter::onCancel)
        addChildFragment(loginWallFragment, ViewIds.login_wall_fragment_container)
    }

    override fun onRefresh() {
        // Reloads through the same presenter calls used at startup. On the viewed tab nothing is
        // requested.
        when (myJobsTabs.selectedTabPosition) {
            MyJobsTab.SAVED_JOBS.ordinal -> presenter.onSignupClicked()
            MyJobsTab.APPLIED_JOBS.ordinal -> presenter.onBackPressed()
            MyJobsTab.VIEWED_JOBS.ordinal -> {
                // just do nothing
            }
        }
    }

    private fun refreshData() {
        // The presenter's onResume runs only when the fragment is user-visible, while onDestroy
        // runs on every call.
        notifyUserVisible()
        presenter.onDestroy()
    }

    private fun notifyUserVisible() {
        if (!userVisibleHint) {
            return
        }
        presenter.onResume()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // do nothing
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any non-idle state, whether dragging or settling, collapses a visible banner through
            // showLoading.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                if (actionBannerLayoutComponent.isActionBannerVisible()) {
                    showLoading()
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or an unknown position triggers no presenter call, but the empty state and
        // loadIfNeeded still run.
        when (tab?.position) {
            MyJobsTab.SAVED_JOBS.ordinal -> presenter.onAttach()
            MyJobsTab.APPLIED_JOBS.ordinal -> presenter.onLoginClicked()
            MyJobsTab.VIEWED_JOBS.ordinal -> presenter.start()
        }

        updateEmptyStateForTab(tab)
        loadIfNeeded()
    }

    /**
     * Only the viewed tab also calls showLoading, which hides the banner that the other tabs keep.
     */
    private fun updateEmptyStateForTab(tab: TabLayout.Tab?) {
        when (tab?.position) {
            MyJobsTab.SAVED_JOBS.ordinal -> {
                showEmptyState(
                    drawable = DrawableIds.ic_save_not_selected_72dp,
                    headerRes = StringResources.myjobs_no_saved_jobs_title,
                    description = getString(StringResources.myjobs_no_saved_jobs_description)
                )
                actionBannerLayoutComponent.setMessage(StringResources.myjobs_saved_banner_header)
            }
            MyJobsTab.APPLIED_JOBS.ordinal -> {
                showEmptyState(
                    drawable = DrawableIds.ic_save_not_selected_72dp,
                    headerRes = StringResources.myjobs_no_applications_title,
                    description = getString(StringResources.myjobs_no_applications_description)
                )
                actionBannerLayoutComponent.setMessage(StringResources.myjobs_applications_banner_header)
            }
            MyJobsTab.VIEWED_JOBS.ordinal -> {
                showEmptyState(
                    drawable = DrawableIds.ic_save_not_selected_72dp,
                    headerRes = StringResources.myjobs_no_viewed_title,
                    description = getString(StringResources.myjobs_no_viewed_description)
                )
                showLoading()
            }
        }
    }

    private fun showJobs(providers: List<OfferModel>, selectedListingId: String) {
        // The offers go in as the only list, with both other adapter lists empty, and then the
        // screen component learns which listing id is selected.
        adapter.setOffers(providers, emptyList(), emptyList())
        screenComponent.onListingsLoaded(providers, selectedListingId)
    }

    private fun loadIfNeeded() {
        // The load runs only when the fragment is user-visible, not after an orientation change,
        // and not after a restore. For example, the first resume after a restore skips it and
        // clears the flag, so the next resume loads again.
        if (userVisibleHint && !isOrientationChanged && restoredFromState.not()) {
            presenter.onEmailEntered(appEntranceSource.orEmpty())
        }

        if (restoredFromState) {
            restoredFromState = false
        }
    }

    /**
     * The banner is always set to the applications header here; the saved tab replaces it
     * afterwards, while the viewed tab keeps it.
     */
    private fun showEmptyState(drawable: Int, headerRes: Int, description: String) {
        emptyListViewComponent.apply {
            setImage(drawable)
            setMessage(headerRes)
            setDetails(description)
        }
        actionBannerLayoutComponent.setMessage(StringResources.myjobs_applications_banner_header)
    }

    private fun getSelectedListType(): SearchAndListingTrackingInfo? {
        // Returns null when the selected position matches no tab, for example -1 when no tab is
        // selected.
        return when (myJobsTabs.selectedTabPosition) {
            MyJobsTab.SAVED_JOBS.ordinal -> {
                TrackingInfoFactory.createSavedJobsInfo()
            }
            MyJobsTab.APPLIED_JOBS.ordinal -> {
                TrackingInfoFactory.createAppliedJobsInfo()
            }
            MyJobsTab.VIEWED_JOBS.ordinal -> {
                TrackingInfoFactory.createViewedJobsInfo()
            }
            else -> null
        }
    }

    /**
     * The same saved-jobs illustration and texts are used whichever tab triggers hideLoading.
     */
    private fun createLoginWallFragment(): JobsLoginWallFragment {
        return JobsLoginWallFragment.newInstance(
            contentImage = DrawableIds.saved_jobs_illustration,
            contentTitle = StringResources.my_jobs_saved_login_wall_header,
            contentSubtitle = StringResources.my_jobs_saved_login_wall_subheader,
            entryPointFactory = savedJobsLoginEntryPointFactory,
        )
    }
}
