/*
 * Hosts a Compose screen of saved jobs and turns listing clicks into activity launches. Each click
 * passes a listing id to the view model, which builds an intent and emits a StartActivity action.
 * The fragment observes those actions and starts the activity. Observation is set up in
 * onCreateView, before the ComposeView is built.
 */
package com.stepstone.feature.myjobs.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.resources3.LayoutIds
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.common.fragment.SCFragment as BaseFragment
import injection.ServiceLocator
import my.MyJobsContent

class HarmonizedSavedJobsFragment : BaseFragment() {

    /**
     * Created on first access, which happens in observeScreenActions right after the store is
     * cleared. The factory comes from the service locator.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.get(ViewModelFactory::class.java),
        ).get(HarmonizedSavedJobsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_harmonized_saved_jobs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Drop view models held by this fragment's store before observing
        viewModelStore.clear()
        observeScreenActions()

        val view = ComposeView(requireContext()).apply {

            setContent {
                MyJobsContent().Content(true) {
                    viewModel.openListing(it)
                }
            }
        }

        return view
    }

    private fun observeScreenActions() {
        viewModel.getScreenActions().observe(viewLifecycleOwner) { action ->
            when (action) {
                is HarmonizedSavedJobsViewModel.ScreenAction.StartActivity -> {
                    // The safe call means that if the fragment has no context when the action
                    // arrives, the action is dropped.
                    context?.startActivity(action.intent)
                }
            }
        }
    }
}
