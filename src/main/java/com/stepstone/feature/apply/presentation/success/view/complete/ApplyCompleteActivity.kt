/*
 * Shows the screen that follows a finished job application. It reads the listing, document count,
 * application id and tracking info from the launching intent, hands the listing to an
 * activity-scoped ApplyCompleteSharedViewModel and puts a recommender fragment in the container.
 * On a fresh start that is not an orientation change, it asks the view model to sync the profile
 * and send apply and page-view tracking. The report menu item asks the view model for a URL, and
 * the answer comes back through screenActions as a browser intent or a generic error.
 * IntentBuilder writes the extras under the same keys the lazy readers use.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.extensions.dumpBundle
import app.model.Listing
import app.resources12.Layouts
import app.resources12.Menus
import app.resources12.StringResources
import app.resources12.ViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import di.ServiceLocator
import toothpick.ktp.delegate.inject
import tracking2.SearchAndListingTrackingInfo

/**
 * These keys are shared by IntentBuilder.createIntent and the lazy readers below, so renaming one
 * side alone makes the required extras fail on first access.
 */
private const val EXTRA_LISTING = "listing"
private const val EXTRA_JOB_APPLICATION = "jobApplication"
private const val EXTRA_DOCUMENTS_SIZE = "numberOfDocuments"
private const val EXTRA_TRACKING_INFO = "trackingInfo"

// Lazily reads an intent extra, falling back to the default when it is missing or of another type.
private inline fun <reified T> Activity.nullableExtra(key: String, default: T? = null): Lazy<T?> = lazy {
    val value = intent?.extras?.get(key)
    // The reified check also rejects a value that is present but of another type, so that case
    // yields the default rather than a ClassCastException.
    if (value !is T) default else value
}

// Lazily reads an intent extra that must be present, failing with a description of the intent otherwise.
private inline fun <reified T : Any> Activity.extra(key: String, default: T? = null): Lazy<T> = lazy {
    val value = intent?.extras?.get(key)
    // A missing extra or one of the wrong type falls back to default; if that is null too,
    // requireNotNull throws IllegalArgumentException when the property is first read, not when the
    // activity is created.
    val result = if (value is T) value else default
    requireNotNull(result) {
        "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent" +
            ", intent extras: ${intent?.extras.dumpBundle()}"
    }
}

class ApplyCompleteActivity : SCActivity(), MenuItem.OnMenuItemClickListener {

    /**
     * Extras are resolved on first read, so a bad launching intent fails inside onCreate, for
     * listing at the assignment to viewModel.listing.
     */
    private val listing by extra<Listing>(EXTRA_LISTING)
    private val jobApplicationId by nullableExtra<String>(EXTRA_JOB_APPLICATION)
    private val numberOfDocuments: String by extra<String>(EXTRA_DOCUMENTS_SIZE)
    private val trackingInfo by nullableExtra<SearchAndListingTrackingInfo>(EXTRA_TRACKING_INFO)
    private val intentUtil: SCIntentUtil by inject()
    /**
     * The view model is scoped to this activity through the shared factory, so the same instance,
     * and the listing set on it, outlive a configuration change.
     */
    private val viewModel: ApplyCompleteSharedViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(ApplyCompleteSharedViewModel::class.java)
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.setTitle(StringResources.apply_success_title)
    }

    /**
     * Back goes through close, so the caller gets RESULT_OK instead of the canceled result a plain
     * finish would give.
     */
    override fun onBackPressed() {
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(Layouts.activity_apply_complete)
        // This must run before anything reads viewModel.listing, because the tracking calls below
        // go through its getter, which requires a listing to have been set.
        viewModel.listing = listing

        when {
            // Only a fresh creation adds the fragment and tracks, so a restored activity keeps its
            // restored fragment and does not count the apply again.
            savedInstanceState == null -> {
                // requireNotNull throws if the listing has no serverId, so such a listing stops
                // the screen here.
                safeReplaceFragment(
                    ApplyNowSuccessRecommenderFragment.newInstance(
                        viewModel.recommendations,
                        requireNotNull(listing.serverId),
                        listing.title,
                        listing.location
                    ),
                    ViewIds.activity_apply_complete_container
                )
                // Profile sync and tracking are skipped when hasOrientationChanged returns true.
                if (!hasOrientationChanged()) {
                    viewModel.syncUserProfile()
                    viewModel.trackApply(viewModel.listing)
                    viewModel.trackPageView(viewModel.listing, numberOfDocuments, jobApplicationId, trackingInfo)
                }
            }
        }
        observeScreenActions()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(Menus.menu_activity_apply_complete, menu)

        // setOptionalIconsVisible is a restricted AppCompat call, hence the SuppressLint, and it
        // makes item icons show in the overflow menu; other Menu implementations are left
        // unchanged.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }

        menu.findItem(ViewIds.menu_report).run {
            // Visibility comes from the experiment value the view model read once when it was
            // built.
            isVisible = viewModel.isReportingAvailable
            setOnMenuItemClickListener(this@ApplyCompleteActivity)
        }

        return true
    }

    override fun onMenuItemClick(item: MenuItem) =
        when (item.itemId) {
            ViewIds.menu_report -> {
                onReportClicked()
                true
            }

            else -> false
        }

    private fun close() {
        // The launching intent, with all its extras, is handed back as the result data.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun observeScreenActions() {
        // With the activity as lifecycle owner, actions are delivered only while it is started,
        // and the observer is removed on destroy.
        viewModel.screenActions.observe(this, Observer { action ->
            when (action) {
                is ApplyCompleteSharedViewModel.ScreenAction.ShowUrl -> openUrl(action.url)
                // On failure the generic error message is shown.
                ApplyCompleteSharedViewModel.ScreenAction.Failure -> showGenericErrorMessage()
            }
        })
    }

    private fun onReportClicked() {
        viewModel.fetchReportUrl(listing)
    }

    private fun openUrl(url: String) {
        startActivity(intentUtil.createViewIntentForUrl(url))
    }

    object IntentBuilder {

        @JvmStatic
        fun createIntent(
            context: Context,
            listingModel: Listing,
            numberOfDocuments: String,
            jobApplicationId: String?,
            searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
        ): Intent =
            Intent(context, ApplyCompleteActivity::class.java)
                .putExtra(EXTRA_LISTING, listingModel)
                .putExtra(EXTRA_DOCUMENTS_SIZE, numberOfDocuments)
                .putExtra(EXTRA_JOB_APPLICATION, jobApplicationId)
                .putExtra(EXTRA_TRACKING_INFO, searchAndListingTrackingInfo)
    }
}
