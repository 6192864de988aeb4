/*
 * Shows the apply confirmation screen with an optional job-alert suggestion for the listing just
 * applied to and a list of recommended offers. Fragment arguments feed the view model's start
 * call, and the fragment renders three live streams from it: the recommendation list, the
 * suggestion's view state and the search criteria that launch the job-alert screen. Adapter
 * callbacks track the tapped position and hand the offer to the navigator. The job-alert
 * activity's result is matched by request code and routed back to the view model.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.ApplySource
import app.apply.binding.ApplyNowSuccessRecommenderBinding
import extensions.defaultArgument
import app.model.OfferModel
import app.navigation.JobAlertIntents
import app.offerlist.PlainContentItemAdapter
import res.R
import app.search.tracking2.gone
import app.search.tracking2.setClickAction
import app.search.tracking2.show
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator
import com.stepstone.base.common.component.SpacingItemDecoration
import androidx.recyclerview.widget.RecyclerView
import locator.ServiceLocator
import tracking2.SearchAndListingTrackingInfo
import ui.callback.ResultListCallbacks
import javax.inject.Inject
import kotlin.lazy

class ApplyNowSuccessRecommenderFragment : SCFragment(), ResultListCallbacks {

  override fun getLayoutResId(): Int = R.layout.fragment_apply_now_success_recommender

  /**
   * Set in onCreateView and read in onFragmentActivityCreated and the observers, so it must be
   * inflated before any of them run.
   */
  private lateinit var binding: ApplyNowSuccessRecommenderBinding

  @Inject lateinit var intentFactory: JobAlertIntents
  @Inject lateinit var navigator: ApplySuccessNavigator

  /**
   * Keys here must match the ones newInstance writes; a missing listing key falls back to an empty
   * string.
   */
  private val recommendations: ArrayList<OfferModel> by defaultArgument("recommendations", null)

  private val listingServerId: String by defaultArgument("listingServerId", "")
  private val listingTitle: String by defaultArgument("listingTitle", "")
  private val listingLocation: String by defaultArgument("listingLocation", "")

  /**
   * Built on first access and scoped to this fragment, so every lifecycle callback and observer
   * shares the same view model instance.
   */
  private val viewModel: ApplyNowSuccessRecommenderViewModel by lazy {
      ViewModelProvider(this, ServiceLocator[ViewModelFactory::class.java]).get(ApplyNowSuccessRecommenderViewModel::class.java)
  }

  private lateinit var adapter: PlainContentItemAdapter

  override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
    super.onFragmentActivityCreated(savedInstanceState)

    adapter = PlainContentItemAdapter(requireActivity())
    adapter.itemListener = this

    // The number of offers to fetch comes from an integer resource, and the argument list of
    // recommendations is handed over alongside it.
    viewModel.start(
            listingTitle,
            listingLocation,
            listingServerId,
            resources.getInteger(R.integer.sc_recommendations_job_offers_to_fetch),
            recommendations
    )

    with(binding.recommenderRecyclerView) {
      layoutManager = LinearLayoutManager(requireActivity())
      // Inside with(), a bare adapter would resolve to the RecyclerView's own property, so the
      // fragment's field is named through the qualified this.
      adapter = this@ApplyNowSuccessRecommenderFragment.adapter
      // A null animator turns off item animations whenever setOffers replaces the list.
      itemAnimator = null
      addItemDecoration(SpacingItemDecoration(context, RecyclerView.VERTICAL))
    }

    viewModel.recommendations.observe(viewLifecycleOwner) { recommendationList -> showRecommendations(recommendationList) }

    viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
      when (viewState) {
        ApplyNowSuccessRecommenderViewModel.ViewState.Disabled -> with(binding) {
          alertSuggestionLayout.gone()
          weRecommendText.gone()
          separatorView.gone()
        }
        is ApplyNowSuccessRecommenderViewModel.ViewState.Enabled -> with(binding) {
          alertSuggestionLayout.show()
          weRecommendText.show()
          separatorView.show()

          appliedPositionText.text = getString(R.string.confirmation_screen_sub_header_you_applied, viewState.listingTitle)

          suggestionWhatText.text = viewState.listingTitle
          val location = viewState.listingLocation
          // A blank location such as "  " shows the all-locations text instead of empty space.
          suggestionWhereText.text = if (location.isBlank()) {
            getString(R.string.search_all_locations)
          } else {
            location
          }
        }
      }
    }

    // Each emitted search criteria starts the job-alert screen; request code 1 here must match the
    // check in onActivityResult.
    viewModel.applyStatus.observe(viewLifecycleOwner) { searchCriteria ->
      val intent = intentFactory.createJobAlertFromSearchIntent(searchCriteria, ApplySource.APPLY_CONFIRM)
      // Request code 1: job alert creation
      startActivityForResult(intent, 1)
    }

    binding.alertSuggestionLayout.setClickAction {
      // The click only notifies the view model; any navigation comes back through the applyStatus
      // observer above.
      viewModel.publishEnabledState()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a successful alert creation under request code 1 switches the view model to its
    // disabled state; cancelled results leave the suggestion as it is.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      viewModel.showDisabledState()
    }
  }

  private fun showRecommendations(recommendations: List<OfferModel>) {
    // On an empty list the adapter is not cleared, only hidden, so it keeps whatever offers it
    // held before.
    if (recommendations.isNotEmpty()) {
      binding.ourRecommendationsText.isVisible = true
      binding.recommenderRecyclerView.isVisible = true
      adapter.setOffers(recommendations)
    } else {
      binding.recommenderRecyclerView.isVisible = false
      binding.ourRecommendationsText.isVisible = false
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = ApplyNowSuccessRecommenderBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so recommendations are requested again each time the screen comes back
    // into view.
    viewModel.refreshRecommendations()
  }

  override fun onItemsChanged(positionStart: Int, itemCount: Int) {
    // The reported start position doubles as the tapped row and indexes the view model's
    // recommendations.
    viewModel.trackRecommendationClick(positionStart)
    openOffer(viewModel.getRecommendation(positionStart), viewModel.createConfirmationEvent(positionStart), false)
  }

  // The list holds plain offers only, so no bait item reports a range update.
  override fun onItemRangeUpdated(startPosition: Int, itemCount: Int) = Unit

  override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
    // The offer is read from the adapter's own list at that position, not from the view model, so
    // both lists must stay aligned.
    val offer = adapter.mainOffers[fromPosition]
    viewModel.changeOfferSavedStatus(offer, fromPosition, null)
  }

  override fun onItemsInserted(positionStart: Int, itemCount: Int) {
    // Unlike onItemsChanged, this dismisses through the view model before tracking and opens
    // through the recommended-offer route.
    viewModel.dismiss()
    viewModel.trackRecommendationClick(positionStart)
    openOffer(viewModel.getRecommendation(positionStart), viewModel.createConfirmationEvent(positionStart), true)
  }

  private fun openOffer(offer: OfferModel, trackingInfo: SearchAndListingTrackingInfo, openRecommendation: Boolean) {
    // true uses the navigator's recommended-offer route and false its plain offer route.
    if (openRecommendation) {
      navigator.openRecommendedOffer(offer, trackingInfo)
    } else {
      navigator.openOffer(offer, trackingInfo)
    }
  }

  /**
   * Tracks that the apply confirmation was shown on each resume without a rotation.
   */
  override fun onResumedWithoutRotation() {
    viewModel.trackApplyConfirmationShown()
  }

  companion object {
    /**
     * A null title or location is stored as null and not as an empty string.
     */
    fun newInstance(recommendations: ArrayList<OfferModel>, listingId: String, listingTitle: String?, listingLocation: String?) = ApplyNowSuccessRecommenderFragment().apply {
      arguments = Bundle().apply {
        putSerializable("recommendations", recommendations)
        putSerializable("listingServerId", listingId)
        putString("listingTitle", listingTitle)
        putString("listingLocation", listingLocation)
      }
    }
  }
}
