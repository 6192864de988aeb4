/*
 * Shows the screen reached after an application succeeds. onCreate inflates the layout, hands the
 * activity to the injected presenter, pushes the listing from the launching intent into an
 * activity-scoped view model and, on a fresh start only, adds a confirmation fragment. The
 * presenter must be set before onCreate calls it, or the lateinit access throws. Intent extras are
 * read lazily by loader functions whose keys must match those written by IntentFactory. Back press
 * finishes with RESULT_OK.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.presenter.ApplySuccessPresenter
import dependencies.DependencyProvider
import javax.inject.Inject
import listing.ListingModel
import listing.SearchResult
import resources.Layouts
import resources.Strings
import resources.ViewIds
import tracking.TrackingInfo
import views.ApplySuccessView

class ApplySuccessActivity : SCActivity(), ApplySuccessView {

    @Inject
    lateinit var presenter: ApplySuccessPresenter

    /**
     * A getter rather than a stored value, so the action bar reads the presenter's flag at
     * configuration time.
     */
    private val isHomeAsUpEnabled: Boolean
        get() = presenter.isHomeAsUpEnabled

    private val searchResults: ArrayList<SearchResult>
        get() = presenter.searchResults

    /**
     * The default is null, so this throws IllegalArgumentException on first access if the
     * "listing" extra is absent or is not a ListingModel.
     */
    private val listing: ListingModel by lazy(ListingExtraLoader(this, "listing", null))

    /**
     * Evaluates to null when the extra is missing or not a String.
     */
    private val jobApplication: String? by lazy(JobApplicationExtraLoader(this, "jobApplication", null))

    /**
     * Like listing, this throws if the extra is missing, because the default is null.
     */
    private val numberOfDocuments: String by lazy(NumberOfDocumentsExtraLoader(this, "numberOfDocuments", null))

    private val trackingInfo: TrackingInfo? by lazy(TrackingInfoExtraLoader(this, "trackingInfo", null))

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(this, DependencyProvider.getInstance(ViewModelFactory::class.java))
            .get(ApplySuccessSharedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.sc_activity_apply_now_success)
        presenter.onCreate(this)

        // Runs on every creation, including recreation, so the view model always holds the listing
        // from the current intent.
        sharedViewModel.setListingModel(listing)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                fragment = ApplySuccessConfirmationFragment.newInstance(
                    searchResults,
                    numberOfDocuments,
                    jobApplication,
                    trackingInfo
                ),
                containerId = ViewIds.sc_activity_apply_now_success_container
            )
        }
    }

    /**
     * All three home-related flags follow the presenter's single boolean.
     */
    override fun configureActionBar(actionBar: ActionBar) = with(actionBar) {
        super.configureActionBar(this)
        setDisplayHomeAsUpEnabled(isHomeAsUpEnabled)
        setDisplayShowHomeEnabled(isHomeAsUpEnabled)
        setHomeButtonEnabled(isHomeAsUpEnabled)
        setTitle(Strings.apply_success_title)
    }

    /**
     * Each key here must equal the key passed to the matching loader in the field declarations
     * above.
     */
    object IntentFactory {

        @JvmStatic
        fun createIntent(
            context: Context,
            listingModel: ListingModel,
            numberOfDocuments: String,
            jobApplicationId: String?,
            searchAndListingTrackingInfo: TrackingInfo?
        ): Intent = Intent(context, ApplySuccessActivity::class.java)
            .putExtra("listing", listingModel)
            .putExtra("numberOfDocuments", numberOfDocuments)
            .putExtra("jobApplication", jobApplicationId)
            .putExtra("trackingInfo", searchAndListingTrackingInfo)
    }

    /**
     * Overrides the default back behaviour, which would report RESULT_CANCELED.
     */
    override fun onBackPressed() {
        close()
    }

    private fun close() {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
