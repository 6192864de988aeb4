/*
 * Shows the empty alert-list screen and wires its layout to EmptyAlertListViewModel through data
 * binding. Once the view exists, it resizes the illustration, subscribes to the view model's
 * UiState and then asks it to load the top recent search. When the state reports a recent search,
 * tapping the suggestion checks Google Play services first. On success it opens the alert search
 * for that criteria id; otherwise it shows the Play services error dialog. The observer is
 * registered against the view lifecycle and removed again in onDestroyView.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import app.search.tracking2.setClickAction
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import databinding.FragmentEmptyAlertListBinding
import app.resource.ids.LayoutIds
import toothpick.ktp.delegate.inject

class EmptyAlertListFragment : SCFragment() {

    private val viewModel: EmptyAlertListViewModel by inject()
    private val alertNavigator: AlertNavigator by inject()
    private val googleApiAvailability: SCGoogleApiAvailability by inject()

    lateinit var binding: FragmentEmptyAlertListBinding

    override fun getLayoutResId(): Int = LayoutIds.fragment_empty_alert_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be assigned here because onViewCreated and the click handlers read it; any earlier
        // access throws, since the property is lateinit.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the same observer instance that startObservingState registered, so state changes
        // no longer reach this view.
        stopObservingState()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is attached before the load starts. LiveData delivers its current value on
        // subscribe, so the initial Empty arrives first and any AvailableRecentSearch arrives
        // later.
        resetImageSize()
        startObservingState()
        loadRecentSearch()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun resetImageSize() {
        val imageView = binding.illustration.imageView
        val layoutParams = imageView.layoutParams
        // Replaces whatever size the layout set with the image's intrinsic size; requestLayout
        // makes the new params take effect.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        imageView.requestLayout()
    }

    private fun loadRecentSearch() {
        viewModel.loadTopRecentSearch()
    }

    private fun startObservingState() {
        viewModel.observeState().observe(viewLifecycleOwner, observer)
    }

    private fun showRecentSearch(criteriaId: Int) {
        // Each AvailableRecentSearch replaces the click action with one capturing its criteriaId.
        // An Empty state leaves any earlier action in place.
        binding.emptyAlertListSuggestionLayout.setClickAction {
            // Navigation happens only after the Play services check succeeds. requireActivity
            // throws if the fragment is detached when the error callback runs.
            viewModel.checkGooglePlayServices(
                onSuccess = {
                    alertNavigator.openEmptyAlertsSearch(criteriaId)
                },
                onGoogleApiError = {
                    googleApiAvailability.showErrorDialog(requireActivity())
                }
            )
        }
    }

    private fun stopObservingState() {
        viewModel.observeState().removeObserver(observer)
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmptyAlertListBinding {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val viewBinding = DataBindingUtil.inflate<FragmentEmptyAlertListBinding>(
            inflater,
            LayoutIds.fragment_empty_alert_list,
            container,
            false
        )
        // Gives the bound LiveData fields a lifecycle, so the layout updates when details, jobs,
        // locations or suggestionVisibility change.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        return viewBinding
    }

    /**
     * Held in a field so the identical instance can be passed to both observe and removeObserver.
     */
    private val observer = Observer<EmptyAlertListViewModel.UiState> {
        when (it) {
            is EmptyAlertListViewModel.UiState.AvailableRecentSearch -> showRecentSearch(it.criteriaId)
            // Nothing to do here: the empty-state text and the hidden suggestion arrive through
            // the bound LiveData fields.
            EmptyAlertListViewModel.UiState.Empty -> {}
        }
    }
}
