/*
 * Shows a single job listing and carries out what its presenter asks for. onCreate attaches the
 * activity to the presenter as its ListingActivityView, builds the action bar configuration and
 * passes the intent extras to presenter.initialize. The listing on screen is kept in
 * listingHolder. openListing saves the previous listing through the presenter, stores the new one
 * and binds it to the action bar. onStop saves the listing again. The share, cover-letter and
 * report menu actions read listingHolder and do nothing while it is empty. A social-login result
 * (request 72, result 1004) restarts cover-letter generation, and every other result goes to the
 * ListingFragment.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import cyrorel.ListingActionBar
import analytics2.ApplySource
import com.google.android.material.appbar.MaterialToolbar
import app.resources4.DebugFlags
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import app.navigation.DebugViewIntentFactory
import app.navigation.LoginIntents as SCLoginScreenIntentFactory
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.util.ListingCallbacks
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.listingscreen.R
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureActivityModule
import com.stepstone.feature.listingscreen.navigator.SCListingShareNavigator
import com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration.ListingActivityScreenConfigurationFactory
import coverletter2.CoverLetterJobInfo
import dagger.hilt.android.AndroidEntryPoint
import event.SingleLiveEvent
import app.extensions.dumpBundle
import listing.ListingActivityExtrasModel as ListingExtrasModel
import app.search.behavior.FeatureFlag
import galnolor.GalnoLorFragment
import listingview.ListingView
import app.model.Listing
import app.model.ListingInfo
import app.model.ListingItem
import notification.NotificationTransferObject
import app.rx.SilentCompletableObserver
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import tracking2.SearchAndListingTrackingInfo

/**
 * Open, as are getListing, superOnBackPressed and handleBackPressed, so subclasses can change how
 * the listing is looked up and how back is handled.
 */
@AndroidEntryPoint
open class ListingActivity :
    Hilt_ListingActivity(),
    ListingView,
    MenuItem.OnMenuItemClickListener,
    ListingActivityView,
    ListingCallbacks {

    /**
     * Assigned only in initScreenConfiguration during onCreate. setProgress, onCreateOptionsMenu,
     * onListingContentLoaded and applyListingToScreen throw UninitializedPropertyAccessException
     * if they run before that.
     */
    private lateinit var screenConfiguration: ListingActionBar

    /**
     * True only when onCreate received a null savedInstanceState. ListingFragment gets it as
     * shouldApplyAutomaticallyIfPossible, so a recreated activity does not request an automatic
     * apply again.
     */
    private var isFirstLaunch: Boolean = false

    private var ignoreNextInfo: Boolean = false // skips the next title update after an orientation change

    private val screenConfigurationFactory by EagerDelegateProvider(ListingActivityScreenConfigurationFactory::class.java)

    private val presenter by EagerDelegateProvider(ListingActivityPresenter::class.java)

    private val showChangeCountryDialogFactory by EagerDelegateProvider(SCShowChangeCountryDialogFactory::class.java)

    private val resetNewOffersCountForAlertUseCase by EagerDelegateProvider(SCResetNewOffersCountForAlertUseCase::class.java)

    private val listingShareNavigator by EagerDelegateProvider(SCListingShareNavigator::class.java)

    private val intentUtil by EagerDelegateProvider(SCIntentUtil::class.java)

    private val featureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)

    private val loginScreenIntentFactory by EagerDelegateProvider(SCLoginScreenIntentFactory::class.java)

    private val debugViewIntentFactory by EagerDelegateProvider(DebugViewIntentFactory::class.java)

    /**
     * Null when the extra is absent or has another type. Null makes getEntryPointSource null and
     * shouldShowNetworkErrorDialog false.
     */
    private val entryPoint by lazy { intent?.extras?.get("entryPoint") as? SCListingScreenEntryPoint }

    /**
     * Unlike entryPoint, this extra is required. If it is missing or has the wrong type,
     * requireNotNull throws IllegalArgumentException with a message saying whether the key existed
     * and dumping all extras. presenter.initialize in onCreate reads it, so a bad intent fails
     * during creation at the latest.
     */
    private val listingActivityExtrasModel by lazy {
        val key = "listingActivityExtrasModel"
        val extrasModel = intent?.extras?.get(key) as? ListingExtrasModel
        requireNotNull(extrasModel) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
        }
    }

    /**
     * A getter, so every read builds a new single-element list with a fresh
     * ListingScreenFeatureActivityModule.
     */
    override val modules: List<Module>
        get() = listOf(ListingScreenFeatureActivityModule())

    /**
     * The listing currently shown. handleListingChanged and onRestart write it. Menu actions,
     * onStop and getListing read it, and it stays null until one of the writers has run.
     */
    private val listingHolder = SingleLiveEvent<Listing>()

    /**
     * The same tracking info serves as the share target in the share menu action and as tracking
     * data for ListingFragment and ListingItem.
     */
    fun getShareModel() = listingActivityExtrasModel.searchAndListingTrackingInfo

    override fun shareListing(title: String?, message: String) {
        listingShareNavigator.share(title, message)
    }

    /**
     * The same criteriaId that getJobIdString turns into text.
     */
    override fun getExtra() = listingActivityExtrasModel.criteriaId

    override fun getScActivity(): SCActivity = this

    /**
     * With HARMONIZED_JOB_AD enabled, a GalnoLorFragment gets only the server id. Entry point,
     * first-launch flag and tracking info reach only ListingFragment. getListingFragment casts to
     * ListingFragment, so under the flag it returns null, and onRestart, handleListingChanged and
     * onActivityResult then do not reach the fragment.
     */
    override fun openListingFragment(listingServerId: String) {
        val fragment: SCFragment = when(featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_JOB_AD)){
            true -> {
                GalnoLorFragment().apply {
                     arguments = Bundle().apply { putString("listingServerId", listingServerId) }
                }
            }
            false -> {
                ListingFragment.newInstance(
                    listingServerId = listingServerId,
                    entryPoint = entryPoint,
                    shouldApplyAutomaticallyIfPossible = isFirstLaunch,
                    searchAndListingTrackingInfo = getShareModel()
                ) as SCFragment
            }
        }
        fragmentUtil.replaceFragment(fragment, R.id.listing_fragment_holder, false)
    }

    /**
     * Only progress reaches the action bar; max is ignored.
     */
    override fun setProgress(progress: Int, max: Float) {
        screenConfiguration.onScroll(progress)
    }

    /**
     * The flag is consumed once. The first call after it was set only clears it. Later calls pass
     * info.listingId to the presenter as the title.
     */
    override fun setListingState(info: ListingInfo) {
        if (ignoreNextInfo) {
            ignoreNextInfo = false
        } else {
            updateTitle(info.listingId)
        }
    }

    override fun resetNewOffersCount() {
        // Passes the criteria id as text, which is null when the extras carry none.
        resetNewOffersCountForAlertUseCase.execute(SilentCompletableObserver(), getJobIdString())
    }

    /**
     * The third argument is true exactly when the extras contain a searchType.
     */
    override fun createListingPresenter(listing: Listing) = ListingItem(
        listing,
        listingActivityExtrasModel.deepLinkUrl,
        getNavigationTarget() != null,
        getShareModel(),
        entryPointSource = getEntryPointSource(),
        extrasSource = getExtrasSource(),
    )

    override fun getNavigationTarget() = listingActivityExtrasModel.searchType

    override fun openCoverLetterGenerator(
        jobInfo: CoverLetterJobInfo,
        coverLetterTitle: String,
        entrySource: CoverLetterSharedViewModel.EntrySourceType
    ) {
        // The result of this request (22) is not matched by isCoverLetterResult, so
        // onActivityResult forwards it to the ListingFragment.
        val intent = Intent(this, CoverLetterGeneratorActivity::class.java).apply {
            putExtra("jobInfo", jobInfo)
            putExtra("coverLetterTitle", coverLetterTitle)
            putExtra("coverLetterEntrySource", entrySource)
        }
        // 22: request code of the cover letter generator
        startActivityForResult(intent, 22)
    }

    override fun showChangeCountryDialog(country: String) {
        // The dialog title is always the job-not-found string, whatever country is passed.
        showChangeCountryDialogFactory.createDialog(
            this,
            country,
            R.string.listing_dialog_job_not_found_title
        )
            .show()
    }

    override fun openSocialLogin() {
        // 72: request code of the social login, checked in isCoverLetterResult
        this.startActivityForResult(
            loginScreenIntentFactory.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.CoverLetterGeneratorFromListing),
            72
        )
    }

    override fun openUrl(url: String) {
        startActivity(intentUtil.createViewIntentForUrl(url))
    }

    /**
     * Null when criteriaId is null; otherwise its toString form.
     */
    fun getJobIdString(): String? = listingActivityExtrasModel.criteriaId?.toString()

    override fun getLaunchMode() = ApplySource.FROM_LISTING

    /**
     * handleListingChanged must run first so the previous listing is saved before the new one
     * replaces it in listingHolder.
     */
    override fun openListing(listing: Listing) {
        handleListingChanged(listing)
        applyListingToScreen(listing)
    }

    fun getListingFragment() =
        fragmentUtil.findFragmentById(R.id.listing_fragment_holder) as? ListingFragment

    private fun getEntryPointSource(): String? = entryPoint?.analyticsAppEntranceSource

    fun getInitialSelection(): NotificationTransferObject? = listingActivityExtrasModel.notificationTransferObject

    /**
     * Null until a listing has been stored.
     */
    open fun getListing() = listingHolder.value

    private fun getExtrasSource() = listingActivityExtrasModel.searchSource

    /**
     * Null when there is no deep link; otherwise the parsed URL.
     */
    fun getListingUri(): Uri? =
        if (listingActivityExtrasModel.deepLinkUrl == null) null else Uri.parse(listingActivityExtrasModel.deepLinkUrl)

    private fun getExtrasListingId() = listingActivityExtrasModel.listingServerId

    /**
     * True only when an entry point exists and reports itself as a deep link.
     */
    private fun shouldShowNetworkErrorDialog() = entryPoint?.isDeepLink() == true

    /**
     * Saves the outgoing listing before setting and storing the new one. If the ListingFragment's
     * listing event holds a titled listing, that title is fed into setListingState, where
     * ignoreNextInfo can still swallow it; a null serverId becomes an empty string.
     */
    private fun handleListingChanged(listing: Listing) {
        listingHolder.value?.let(presenter::saveListing)
        presenter.setListing(listing)
        listingHolder.value = listing
        getListingFragment()?.getListingEvent()?.get()
            ?.let { fragmentListing ->
                fragmentListing.title?.let {
                    setListingState(ListingInfo(it, fragmentListing.serverId.orEmpty()))
                }
            }
    }

    private fun applyListingToScreen(listing: Listing) {
        screenConfiguration.bindListing(listing)
    }

    private fun finishAll() {
        finishAffinity()
    }

    /**
     * Reached both from the menu and after a successful social login. Does nothing without a
     * listing.
     */
    private fun generateCoverLetter() {
        listingHolder.value?.also {
            presenter.startCoverLetter(it, buildCoverLetterTitle())
        }
    }

    private fun reportListing() {
        listingHolder.value?.also {
            presenter.reportListing(it.serverId)
        }
    }

    /**
     * With a full name "A B" the result is "<cover letter title resource> - A B". A null or blank
     * name is dropped, leaving only the resource string.
     */
    private fun buildCoverLetterTitle(): String {
        return listOfNotNull(
            getString(R.string.apply_native_form_cover_letter_title),
            (presenter.getListingState()?.fullName ?: "").takeUnless { it.isBlank() }
        ).joinToString(separator = " - ")
    }

    /**
     * When DISABLE_DEBUG_VIEW is set, the toolbar gets no listener. Otherwise a long press opens
     * the debug view. findViewById needs setContentView to have run first.
     */
    private fun setupToolbar() {
        if (DebugFlags.DISABLE_DEBUG_VIEW) {
            return
        }

        val toolbarView: MaterialToolbar = findViewById(com.stepstone.base.R.id.toolbar)
        toolbarView.setOnLongClickListener {
            debugViewIntentFactory.openDebugView(this)
            true
        }
    }

    private fun initScreenConfiguration() {
        screenConfiguration = screenConfigurationFactory.createScreenConfiguration(this).apply {
            setupToolbar()
        }
    }

    /**
     * attachView comes before initialize so the presenter has its view when it starts.
     * updateSkipFlag runs before any listing state arrives. setContentView must come before
     * initScreenConfiguration and setupToolbar, which look up views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        isFirstLaunch = savedInstanceState == null

        updateSkipFlag()

        setContentView(R.layout.sc_activity_new_listing_default)

        initScreenConfiguration()
        setupToolbar()
        presenter.initialize(
            entryPoint,
            getExtrasListingId(),
            getListingUri(),
            getJobIdString(),
            getExtrasSource()
        )
        // The notification selection is applied only on a fresh launch, not when restoring.
        getInitialSelection()?.let {
            if (savedInstanceState == null) {
                presenter.setInitialState(it)
            }
        }
    }

    override fun onResume() {
        // Calling this before super.onResume makes onCreateOptionsMenu rebuild the menu on every
        // resume.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        // Refills listingHolder from the ListingFragment's listing event only when it is empty,
        // for example after a process restore.
        if (listingHolder.value == null) {
            getListingFragment()?.apply {
                getListingEvent().get()?.apply {
                    listingHolder.value = this
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start registers an observer that hands emitted listings to presenter.setListing.
        // onDestroy removes the observers.
        listingHolder.observe { listing ->
            presenter.setListing(listing)
        }
    }

    override fun onStop() {
        // Saves the current listing before the base class stops.
        listingHolder.value?.let(presenter::saveListing)
        super.onStop()
    }

    override fun onDestroy() {
        // Detaches the presenter first, then drops observers so no listing is delivered
        // afterwards.
        presenter.detachView()
        listingHolder.removeObservers()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return screenConfiguration.inflateMenu(menu)
    }

    override fun onNavigateUp(): Boolean {
        // Goes straight to the base back handling and skips handleBackPressed.
        superOnBackPressed()
        return true
    }

    override fun onBackPressed() {
        // handleBackPressed gets the first chance. Only when it returns false does onNavigateUp
        // run the normal back behaviour.
        if (!handleBackPressed()) {
            onNavigateUp()
        }
    }

    /**
     * Does nothing while no listing is stored.
     */
    private fun observeShareListing(shareListingTo: SearchAndListingTrackingInfo?) {
        // dispatch the latest listing to be shared
        listingHolder.value?.let { listing ->
            presenter.shareListingWith(listing, shareListingTo)
        }
    }

    private fun updateTitle(title: String) {
        presenter.setTitle(title)
    }

    private fun updateSkipFlag() {
        // Example: a stored orientation of 1 and a current orientation of 2 set the flag. A stored
        // value of 0 never sets it.
        val lastKnownOrientation = currentOrientationValue
        ignoreNextInfo = lastKnownOrientation != 0 && getCurrentOrientation() != lastKnownOrientation
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.title = " "
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true for the three handled items and false for any other id.
        return when (item.itemId) {
            // share listing
            R.id.sc_menu_listing_share -> {
                observeShareListing(getShareModel())
                true
            }
            R.id.menu_listing_cover_letter_generator -> {
                generateCoverLetter()
                true
            }
            R.id.sc_menu_report -> {
                reportListing()
                true
            }
            else -> {
                false
            }
        }
    }

    /** The listing's content is shown: the collapsing toolbar takes its positions from it. */
    override fun onListingContentLoaded() {
        screenConfiguration.onScroll(0)
    }

    open fun superOnBackPressed() {
        super.onBackPressed()
    }

    open fun handleBackPressed(): Boolean {
        // For deep-link entries, back closes every activity of this task's affinity via
        // finishAffinity.
        if (shouldShowNetworkErrorDialog()) {
            finishAll()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class runs first. Only request 72 with result 1004 restarts cover-letter
        // generation; every other result goes to the ListingFragment, if one is shown.
        super.onActivityResult(requestCode, resultCode, data)
        if (isCoverLetterResult(requestCode, resultCode)) {
            generateCoverLetter()
        }else{
            getListingFragment()?.onActivityResult(requestCode, resultCode, data)
        }
    }

    // result 1004 of the social login request (72) started by openSocialLogin
    private fun isCoverLetterResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == 72 && resultCode == 1004
}
