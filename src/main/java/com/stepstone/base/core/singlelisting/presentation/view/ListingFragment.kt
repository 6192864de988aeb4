/*
 * Shows one job listing and routes the injected presenter's view-contract calls to a display
 * strategy, a bottom sheet and a host container. The arguments from newInstance reach the
 * presenter in onViewCreated. The listing the presenter delivers through addAlert is rendered,
 * stored in listingSubject and pushed to the container. Each render rebuilds the
 * ListingDisplayStrategy, but every strategy reuses the first one's web view state. The container
 * must be found before the presenter is attached, because getActivityOrNull goes through it. A
 * strategy must exist before observeListings, reloadListingIfNeeded or getDisplayStrategyState
 * touch it. Display state captured on pause is saved, restored in onCreate and compared on resume.
 */
package com.stepstone.base.core.singlelisting.presentation.view

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.R
import featuretoggles.StringSource as ApplicationApkRelatedNamingProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.star.SaveButton
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.navigation.ContentPageIntents as SCCompanyHubIntentFactory
import app.alerts.create.AlertCreateView
import com.stepstone.base.core.singlelisting.presentation.ListingFragmentView
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsViewDelegateImpl
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import app.api.RemoteConfigStore as SCConfigRepository
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.ListingCallbacks
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import companyhub.CompanyHubLinkHandler
import displaystrategy.DisplayStrategyFactory
import displaystrategy.DisplayStrategyLayouts
import displaystrategy.DisplayStrategyViews
import displaystrategy.ListingDisplayStrategy
import displaystrategy.Section
import displaystrategy.SectionListener
import jobalert.CreateType as CreateAlertOption
import event.SingleLiveEvent
import app.extensions.dumpBundle
import com.stepstone.base.common.fragment.SCFragment
import app.listing.binding.ListingFragmentBinding as FragmentListingBinding
import listeners2.ActionListener
import listeners2.ClickListener
import listing.save.SaveListingBinder
import listingview.ListingView
import app.model.ContactModel
import app.model.Listing
import app.model.ListingInfo
import app.model.ListingItem
import app.model.OfferModel
import app.model.SalaryDetailsModel
import save.SaveClickListener
import screen.ListingScreen
import toothpick.InjectConstructor
import toothpick.ktp.delegate.inject
import tracking2.SearchAndListingTrackingInfo
import app.webview.BrowserChromeClient
import app.webview.PageLoadListener
import webview3.SCWebViewState as WebViewState

/**
 * The fragment itself is passed as the listener for scroll, click, action and save events, so
 * those overrides below are reached from the display strategy, the save button and the scroll
 * view.
 */
@InjectConstructor
class ListingFragment :
    SCFragment(),
    ListingScreen,
    NestedScrollView.OnScrollChangeListener,
    ListingFragmentView,
    ClickListener,
    SaveClickListener,
    ActionListener {

    companion object {
        /**
         * Passed to setMaxVisibleItems, so in effect no cap is applied.
         */
        private const val MAX_ITEMS_VISIBLE: Int = Int.MAX_VALUE
        private const val LISTING_SERVER_ID_KEY = "listingServerId"
        private const val ENTRY_POINT_KEY = "entryPoint"
        private const val SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE_KEY = "shouldApplyAutomaticallyIfPossible"
        private const val RECOMMENDATIONS_OPTIONS = "recommendations_options"
        private const val JOB_RECOMMENDATION_REQUEST_CODE = 22
        /**
         * Compared against the result code, not the request code, in onActivityResult.
         */
        private const val REQUEST_CODE_CREATE_JOB_ALERT_SUCCESS = 1022
        private const val REQUEST_CODE_LOGIN = 55
        /**
         * Holds displayedState in the instance-state bundle between onSaveInstanceState and
         * onCreate.
         */
        private const val DISPLAYED_STATE_KEY = "displayedState"

        fun newInstance(
            listingServerId: String,
            entryPoint: SCScreenEntryPoint?,
            shouldApplyAutomaticallyIfPossible: Boolean,
            searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
        ): Fragment = ListingFragment().apply {
            // bundleOf stores a null entry point or tracking info as a null entry, so those keys
            // are still present.
            arguments = bundleOf(
                LISTING_SERVER_ID_KEY to listingServerId,
                ENTRY_POINT_KEY to entryPoint,
                SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE_KEY to shouldApplyAutomaticallyIfPossible,
                RECOMMENDATIONS_OPTIONS to searchAndListingTrackingInfo,
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_listing

    private val recommendationsDelegate: ListingDetailsRecommendationsViewDelegateImpl by inject()
    private val companyHubIntentFactory: SCCompanyHubIntentFactory by inject()
    private val webViewLoadedHandler: SCWebViewFullyLoadedHandler by inject()
    private val configRepository: SCConfigRepository by inject()
    private val featureResolver: SCFeatureResolver by inject()
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider by inject()
    private val contextualHintsUtil: SCContextualHintsUtil by inject()
    private val listingFragmentNavigator: ListingFragmentNavigator by inject()
    private val notificationUtil: SCNotificationUtil by inject()

    /**
     * Typed as AlertCreateView, but it is the presenter that is attached in setupPresenter and
     * detached in onDestroyView, and it makes the view-contract calls below.
     */
    private val presenter: AlertCreateView by inject()

    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider by inject()

    /**
     * Set by onLocationClicked and used only as a "was tapped" guard; the map opens with the
     * coordinates of the stored listing, not with this string.
     */
    private var location: String? = null
    /**
     * Comes from fragmentUtil.getListener; any use before findContainer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: ListingView
    private lateinit var listingDisplayStrategy: ListingDisplayStrategy
    /**
     * Holds the last listing given to addAlert; get() returns null until then.
     */
    private val listingSubject = SingleLiveEvent<Listing>()

    val listingServerId: String by lazy {
        // A missing key or a value that is not a String throws IllegalArgumentException; the
        // message shows whether the key exists and dumps the bundle to tell the two cases apart.
        requireNotNull(arguments?.get(LISTING_SERVER_ID_KEY) as? String) {
            "Value for key '$LISTING_SERVER_ID_KEY' was null. Key present: '${arguments?.containsKey(LISTING_SERVER_ID_KEY)}'. Arguments: ${arguments.dumpBundle()}"
        }
    }
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? by lazy {
        // Optional: a missing key or a value of another type gives null.
        arguments?.get(RECOMMENDATIONS_OPTIONS) as? SearchAndListingTrackingInfo
    }
    private val shouldApplyAutomaticallyIfPossible: Boolean by lazy {
        requireNotNull(arguments?.get(SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE_KEY) as? Boolean) {
            "Value for key '$SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE_KEY' was null. Key present: '${arguments?.containsKey(SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE_KEY)}'. Arguments: ${arguments.dumpBundle()}"
        }
    }

    private var scrollY: Int = 0
    private lateinit var binding: FragmentListingBinding

    private var entryPoint: SCScreenEntryPoint? = null

    /**
     * Set once in onCreate and consumed by the first reloadListingIfNeeded, which then clears it.
     */
    private var ignoreNextUpdate: Boolean = false

    /** The display state of the listing that was shown when the screen was last left. */
    private var displayedState: Bundle? = null

    private fun showApplyNowComponent(component: BottomApplyNowComponent) {
        // A disabled component never starts observing the apply URL.
        if (component.isEnabled) component.observeApplyUrl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation; after recreation, the state captured at the last onPause.
        displayedState = savedInstanceState?.getBundle(DISPLAYED_STATE_KEY)
        updateIgnoreFlag()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListingBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the entry point must be read before the presenter gets it, and the
        // container must exist before the presenter can trigger anything that needs the activity.
        readEntryPoint()
        findContainer()
        setupPresenter()
        resetScrollPosition()

        // The listing may not be available yet at this point
        setupDisplayStrategy(listingSubject.get())
        // Needs the strategy built on the line before.
        observeListings()

        presenter.showRetry()

        recommendationsDelegate.bind(savedInstanceState, view, presenter)
    }

    override fun updateAlert(listing: Listing) {
        listingDisplayStrategy.setStatus(listing.isUpToDate)
        listingDisplayStrategy.setLocationEnabled(!!presenter.isCreatingAlert())
    }

    override fun refreshAlerts() {
        getActivityOrNull()?.invalidateOptionsMenu()
    }

    private fun readEntryPoint() {
        entryPoint = arguments?.get(ENTRY_POINT_KEY) as SCScreenEntryPoint?
    }

    override fun reset() {
        entryPoint = null
        requireArguments().remove(ENTRY_POINT_KEY)
    }

    private fun observeListings() {
        listingDisplayStrategy.setMaxVisibleItems(MAX_ITEMS_VISIBLE)
        listingSubject.observe { listing ->
            showAlertItem(listing)
        }
    }

    private fun setupPresenter() {
        presenter.attachView(this)
        // The lazy argument properties are first read here, so missing required arguments fail at
        // this point.
        presenter.navigateToScreen(
            shouldApplyAutomaticallyIfPossible,
            entryPoint,
            listingServerId,
            searchAndListingTrackingInfo
        )
    }

    private fun setupDisplayStrategy(listing: Listing?) {
        // Reuse the web view state of an existing strategy
        val webViewState = if (::listingDisplayStrategy.isInitialized) {
            listingDisplayStrategy.getWebViewState()
        } else {
            createNewWebViewState()
        }

        val layouts = DisplayStrategyLayouts(layoutInflater)
        // Throws if the root view is missing or is not a ViewGroup, so this must not run after
        // onDestroyView.
        val views = DisplayStrategyViews(requireNotNull(view as? ViewGroup) { "Must be not-null ViewGroup" })
        listingDisplayStrategy = DisplayStrategyFactory(
            layouts,
            views,
            configRepository,
            featureResolver,
            listing,
            webViewState,
            applicationApkRelatedNamingProvider,
            predictedSalaryInfoLayoutProvider,
        ).create()
        // Each new strategy gets the host's ListingCallbacks again, because the previous strategy
        // is discarded.
        listingDisplayStrategy.setCallbacks(fragmentUtil.getListener(this, ListingCallbacks::class.java))
    }

    private fun findContainer() {
        container = fragmentUtil.getListener(this, ListingView::class.java)
    }

    private fun pushListingToContainer(listing: Listing) {
        container.openListing(listing)
    }

    private fun createNewWebViewState(): WebViewState {
        val client = BrowserChromeClient()
        val analyticsTracker = createAnalyticsTracker()
        val webView = SCApplicationIntentsJavascriptInterface(analyticsTracker)
        return WebViewState(client, webView)
    }

    /**
     * Tracking calls are forwarded to presenter.trackEvent; the !! throws a NullPointerException
     * if the container has no activity when the tracker is built.
     */
    private fun createAnalyticsTracker(): AnalyticsTracker = AnalyticsTracker(
        getActivityOrNull()!!,
        listingServerId
    ) { name, data ->
        presenter.trackEvent(name, data)
    }

    override fun onResume() {
        super.onResume()

        // Each resume resets the presenter to its empty state and then tries to reload the
        // listing's details.
        listingSubject.observe {
            resetPresenter()
            reloadListingIfNeeded()
        }
        presenter.showSuccessMessage()
        presenter.refresh()
    }

    /**
     * Passes the details of the current listing to the presenter,
     * unless the next update is to be skipped.
     */
    private fun reloadListingIfNeeded() {
        if (ignoreNextUpdate) {
            ignoreNextUpdate = false
            return
        }

        // The container turns the listing into a ListingItem; the !! throws if it returns null.
        listingSubject.observe { listing ->
            val details = container.createListingPresenter(listing)!!
            // Tells the presenter whether the current strategy still matches the state captured
            // when the screen was left.
            applyListingData(details, listingDisplayStrategy.matchesDisplayState(displayedState))
        }
    }

    override fun onPause() {
        // Captured before super.onPause while the strategy still shows the page. It is read back
        // by onSaveInstanceState and by reloadListingIfNeeded.
        displayedState = getDisplayStrategyState()
        super.onPause()
    }

    private fun resetPresenter() {
        presenter.showEmptyState()
    }

    private fun resetScrollPosition() {
        scrollY = 0
    }

    // Skips the next update when the restored state differs from the current one
    private fun updateIgnoreFlag() {
        val restoredStateCode = getCreationOrientation()
        // A code of 0 means nothing was recorded, and the flag stays false. Example: creation code
        // 1 and current code 2 give true, so one reload is skipped. Creation 2 and current 2 give
        // false.
        ignoreNextUpdate = restoredStateCode != 0 && getCurrentOrientation() != restoredStateCode
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        this.scrollY = scrollY

        // The second argument is the offset as a fraction of the scroll view's height, computed by
        // getSelectionFactor.
        container.setProgress(scrollY, getSelectionFactor(scrollY))
        recommendationsDelegate.onScrolled(binding.scrollView, scrollY)
    }

    private fun applyListingData(details: ListingItem, matchesDisplayState: Boolean) {
        presenter.showAlertSummary(
            matchesDisplayState,
            details.isNavigationTarget,
            details.listingUrl,
            details.shareModel,
            details.entryPointSource,
            details.extrasSource,
        )
    }

    /**
     * Float division: scrollY 300 over a height of 1200 gives 0.25. A height of 0 gives Infinity,
     * or NaN at scroll 0, rather than an exception.
     */
    private fun getSelectionFactor(scrollY: Int) = scrollY.toFloat() / binding.scrollView.measuredHeight

    fun showLocation() {
        // Only the non-null check matters; openMap takes its coordinates from listingSubject.
        location?.let {
            openMap()
        }
    }

    override fun renderJobAgent(solsaLor: ContactModel) {
        // Taps on a section of this contact block go to presenter.showConfirmation.
        listingDisplayStrategy.showSolsaLor(
            solsaLor,
            object : SectionListener {
                override fun onSectionClicked(section: Section) {
                    presenter.showConfirmation(section)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only request 22 together with result 1022 takes this branch, and it skips super and
            // the recommendations delegate. Request 22 with any other result falls to the else
            // branch.
            requestCode == JOB_RECOMMENDATION_REQUEST_CODE && resultCode == REQUEST_CODE_CREATE_JOB_ALERT_SUCCESS -> {
                showRetryDialog()
                refreshDisplayStrategy()
            }

            else -> {
                // The login started by openLogin, with request code 55, also ends up here. All
                // results reset the bottom sheet's pending state and refresh the strategy.
                super.onActivityResult(requestCode, resultCode, data)
                handleRecommendationsResult(requestCode, resultCode)
                binding.bottomSheet.resetPending()
                presenter.showPageRange(requestCode, resultCode)
                refreshDisplayStrategy()
            }
        }
    }

    fun handleRecommendationsResult(requestCode: Int, resultCode: Int) {
        recommendationsDelegate.onActivityResult(requestCode, resultCode)
    }

    private fun refreshDisplayStrategy() {
        listingDisplayStrategy.refresh()
    }

    override fun showCreatedAlert(listing: Listing) {
        listingDisplayStrategy.showListing(listing)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        recommendationsDelegate.saveState(outState)
        // Writes the state from the last onPause, which is null if the fragment has not paused
        // since it was created.
        outState.putBundle(DISPLAYED_STATE_KEY, displayedState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Also the view contract's "the listing could not be fetched", which the presenter calls while
     * the fragment runs: the display goes back to empty. As the fragment's own lifecycle step
     * (before it counts as started) it only starts.
     */
    override fun onStart() {
        // Fragment moves its lifecycle to STARTED only after onStart returns, so during the
        // framework's call this is false and the required super.onStart runs. A later call from
        // the presenter takes the first branch.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            listingDisplayStrategy.resetState()
        } else {
            super.onStart()
        }
    }

    override fun clearForm() {
        binding.bottomSheet.showContextualHints(requireActivity(), contextualHintsUtil)
    }

    override fun showCriteriaList(salaryDetails: SalaryDetailsModel) {
        listingDisplayStrategy.updatePredictedSalary(salaryDetails)
    }

    override fun showCriteria(salaryDetails: SalaryDetailsModel, shouldUpdateUI: Boolean) {
        // Passing this makes the fragment the salary click listener, whose onClick asks signed-out
        // users to log in.
        listingDisplayStrategy.showPredictedSalary(salaryDetails, shouldUpdateUI, this)
    }

    fun openMap() {
        // If the listing is missing, or either coordinate is null, no map is opened.
        val (latitude, longitude) = listingSubject.get()?.latitude to listingSubject.get()?.longitude
        if (latitude != null && longitude != null) {
            listingFragmentNavigator.openMap(latitude.toDouble(), longitude.toDouble())
        }
    }

    override fun setCount(messageResId: Int) {
        // Silently dropped when the container has no activity.
        getActivityOrNull()?.showMessage(Message(messageResId))
    }

    override fun onJobsReceived(recommendations: List<OfferModel>) {
        recommendationsDelegate.onJobsReceived(recommendations)
    }

    /**
     * The same flag drives the similar-jobs spinner, the recommendations visibility and the footer
     * spinner.
     */
    override fun setLoadingVisible(isSimilarJobsLoading: Boolean) {
        listingDisplayStrategy.setSimilarJobsLoading(isSimilarJobsLoading)
        recommendationsDelegate.updateVisibility(isSimilarJobsLoading)
        listingDisplayStrategy.setFooterLoading(isSimilarJobsLoading)
    }

    override fun showFormErrors(createAlert: CreateAlertOption) {
        // DONT_CREATE shows no snackbar and reports nothing.
        if (createAlert == CreateAlertOption.DONT_CREATE) return

        notificationUtil.showSnackbar(
            message = Message(R.string.job_alert_onboarding_snackbar_message, 0),
            buttonLabelStringRes = R.string.job_alert_onboarding_snackbar_button,
            onClickListener = { onJobAlertButtonClick(createAlert) },
            onDismissedListener = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Only a timeout reports the option. A swipe-away reports nothing, and a tap
                    // on the button reports through onJobAlertButtonClick instead, so that path is
                    // counted once.
                    if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                        presenter.showFormError(createAlert)
                    }
                }
            },
            anchorView = binding.bottomSheet,
        )
    }

    private fun onJobAlertButtonClick(createAlert: CreateAlertOption) {
        presenter.showFormError(createAlert)
    }

    @SuppressLint("CheckResult")
    override fun removeAlert(listing: Listing) {
        // Binds the bottom sheet to this listing's data and the host container before it is made
        // visible.
        binding.bottomSheet.bind(
            this,
            listing,
            searchAndListingTrackingInfo,
            entryPoint,
            container,
        )

        binding.bottomSheet.isVisible = true
    }

    override fun showAlertItem(listing: Listing) {
        // Rebuilds the strategy for this listing, so the click, action and save bindings below
        // must be set again every time.
        setupDisplayStrategy(listing)
        listingDisplayStrategy.showListing(listing)
        listingDisplayStrategy.setClickListener(this)
        listingDisplayStrategy.setActionListener(this)
        SaveListingBinder(view?.findViewById<SaveButton>(R.id.sc_component_favourite_star)).run {
            bindOnSaveClickListener(this@ListingFragment)
            // The star shows as saved exactly when the listing's favourite is non-null.
            setSavedIconState(listing.favourite != null)
        }
    }

    fun onLocationClicked(location: String) {
        this.location = location
        // When isCreatingAlert() is false, the save-job login flow starts, and hideProgress later
        // shows the location. When it is true, the location is shown at once.
        if (!presenter.isCreatingAlert()) {
            listingFragmentNavigator.startSaveJobLoginFlow(this)
        } else {
            showLocation()
        }
    }

    /** The predicted salary was tapped: a signed-out user is asked to log in to see it. */
    override fun onClick() {
        if (!presenter.isCreatingAlert()) openLogin()
    }

    /** The listing's location was tapped. */
    override fun onAction() {
        // Does nothing if there is no listing yet or it has no location.
        listingSubject.get()?.location?.let { onLocationClicked(it) }
    }

    override fun onSaveClicked(trackingSource: String) {
        presenter.launchUrl(trackingSource, requireActivity())
    }

    override fun addAlert(listing: Listing) {
        showAlertItem(listing)
        listingDisplayStrategy.setMaxVisibleItems(MAX_ITEMS_VISIBLE)
        // Scroll callbacks start only once a listing is shown, so onScrollChange always finds the
        // container set.
        binding.scrollView.setOnScrollChangeListener(this)
        binding.scrollView.setHeaderView(R.id.predicted_salary)
        // Stored after rendering, so later get() and observe calls see this listing.
        listingSubject.set(listing)
        pushListingToContainer(listing)
    }

    override fun showMessage(title: String, listingServerId: String) {
        container.setListingState(ListingInfo(title, listingServerId))
    }

    fun openLogin() {
        listingFragmentNavigator.startSalaryLoginFlow(REQUEST_CODE_LOGIN)
    }

    override fun onBack() {
        getActivityOrNull()?.finish()
    }

    fun getDisplayStrategyState(): Bundle? {
        // Throws if no strategy was ever built; otherwise returns whatever the strategy saves,
        // possibly null.
        return listingDisplayStrategy.saveState()
    }

    /** Whether the listing's apply form has screening questions. */
    override fun setEnabled(hasSaveIcon: Boolean) {
        binding.bottomSheet.setKeepAlive(hasSaveIcon)
    }

    /** The listing was opened to apply to it: the apply starts at once. */
    override fun showEmailPrompt() {
        binding.bottomSheet.loadApplyDetails()
    }

    /** Back from the login that a tap on the location asked for: the location is shown now. */
    override fun hideProgress() {
        showLocation()
    }

    fun clearListing() {
        listingDisplayStrategy.clearContent()
        listingDisplayStrategy.hideLoading()
    }

    override fun onDestroyView() {
        // The presenter is detached first so that it makes no view calls during teardown. Clearing
        // the event makes a recreated view start without a stored listing.
        presenter.detachView()
        setSubmitVisible(false)
        getListingEvent().clear()
        super.onDestroyView()
    }

    override fun setSubmitVisible(loading: Boolean) {
        if (loading) listingDisplayStrategy.showLoading() else listingDisplayStrategy.hideLoading()
    }

    override fun getListingEvent(): SingleLiveEvent<Listing> = listingSubject

    override fun showRetryDialog() {
        val component = binding.bottomSheet
        // Deferred through the bottom sheet's message queue, so it runs after the current work on
        // the UI thread.
        component.post {
            showApplyNowComponent(component)
        }
    }

    /**
     * Goes through the container, so it needs findContainer to have run; null if the container has
     * no activity.
     */
    fun getActivityOrNull(): SCActivity? = container.getScActivity()

    override fun showValidation(content: String, pageLoadListener: PageLoadListener) {
        // The content is loaded only for a listing delivered by the event, using that listing's
        // URL as the page address.
        listingSubject.observe { listing ->
            listingDisplayStrategy.loadContent(
                content,
                listing.url,
                pageLoadListener,
                webViewLoadedHandler,
                CompanyHubLinkHandler(requireContext(), companyHubIntentFactory, "")
            )
        }
    }
}
