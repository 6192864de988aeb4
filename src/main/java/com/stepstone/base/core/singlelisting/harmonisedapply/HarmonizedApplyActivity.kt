/*
 * Hosts the harmonised apply Compose screen for a job whose ids come from the launching intent,
 * and turns the view model's screen actions into navigation. Adding a CV calls finishApply, which
 * leads to the apply-complete screen or an error toast. Sharing the apply id calls startApply,
 * which ends this activity with result code 1023. Each of the three outcomes closes the activity
 * with no exit animation.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.extensions.requireStringExtra
import app.model.Listing
import app.resources8.StringResourceIds
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel.ScreenAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import dagger.hilt.android.AndroidEntryPoint
import injection.ServiceLocator
import screens.HarmonisedApplyScreen
import tracking2.TrackingInfoFactory

@AndroidEntryPoint
internal class HarmonizedApplyActivity : Hilt_HarmonizedApplyActivity() {

    private lateinit var jobId: String
    private lateinit var harmonisedJobId: String
    /**
     * Created lazily through the factory from ServiceLocator, so it is first built when onCreate
     * calls setJobId.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java)).get(HarmonisedApplyViewModel::class.java)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate; the suppression covers the deprecated statusBarColor setter.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)

        // Both extras are read from the intent under these keys; the harmonised id goes to the
        // screen as regionHash and the other id as panelistJobId.
        harmonisedJobId = intent.requireStringExtra("harmonisedApplyId")
        jobId = intent.requireStringExtra("applyId")
        // The job id is set and observation started before content is composed, so any button
        // press already has an id and a listener.
        viewModel.setJobId(jobId)
        observeScreenActions()

        setContent {
            HarmonisedApplyScreen().Content(
                panelistJobId = jobId,
                regionHash = harmonisedJobId,
                onAddCvPressed = { viewModel.finishApply() },
                onShareApplyIdPressed = { viewModel.startApply() },
            )
        }
    }

    private fun observeScreenActions() {
        // With the activity as lifecycle owner, actions are delivered only while it is at least
        // started.
        viewModel.screenActions.observe(this) {
            when (it) {
                is ScreenAction.ApplyCompletedAction -> openApplyComplete(jobId = it.jobId, jobListing = it.jobListing)
                ScreenAction.ShowErrorAction -> showGenericError()
                ScreenAction.FinishedAction -> {
                    // The launching screen receives result code 1023 for the pending-apply
                    // outcome.
                    setResult(1023)
                    close()
                }
            }
        }
    }

    private fun openApplyComplete(jobId: String, jobListing: Listing) {
        val intent = ApplyCompleteActivity.IntentBuilder.createIntent(
            context = this,
            listingModel = jobListing,
            numberOfDocuments = "0",
            jobApplicationId = jobId,
            searchAndListingTrackingInfo = TrackingInfoFactory.createAppliedJobsInfo(),
        )
        startActivity(intent)
        // This activity finishes after starting the complete screen, so it is not left behind in
        // the back stack.
        close()
    }

    private fun showGenericError() {
        Toast.makeText(this, StringResourceIds.generic_alert_something_wrong_try_again, Toast.LENGTH_LONG).show()
        close()
    }

    private fun close() {
        finish()
        // Zero for both animations turns off the transition; it is called right after finish so it
        // applies to this exit.
        overridePendingTransition(0, 0)
    }
}
