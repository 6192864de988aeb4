/*
 * Drives the shared summary screen of one first-visit onboarding step: it inflates the summary
 * layout bound to a per-fragment view model, shows a listing counter and decides where the next
 * button leads. The per-fragment view model loads counts for the criteria held by the host
 * listener, while the activity-scoped shared view model starts the first search and reports
 * navigation outcomes. The listener is resolved in onViewCreated, so searchModel cannot be read
 * before then, and binding is valid only between onCreateView and onDestroyView.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bindingutil.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SearchCriteria
import app.api.RemoteConfigStore
import androidx.navigation.Navigator
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel
import app.firstvisit.databinding.FirstVisitSummaryBinding
import injection.ServiceLocator
import firstvisit.FirstVisitContract
import firstvisit.FirstVisitListener
import app.resources21.LayoutIds
import app.resources21.StringResources
import toothpick.ktp.delegate.inject
import app.search.tracking2.invisible
import app.search.tracking2.setClickAction
import app.search.tracking2.show

internal abstract class FirstVisitSummaryBaseFragment : SCFragment(), FirstVisitContract {

    private val navigator by inject<FirstVisitNavigator>()
    private val notificationUtil by inject<SCNotificationUtil>()
    private val animationUtils by inject<SCAnimationUtil>()

    protected val featureResolver: SCFeatureResolver by inject()
    protected val configRepository: RemoteConfigStore by inject()

    protected val searchRadiusComponentFactory: SCSearchRadiusComponentFactory by inject()

    protected val viewModel: FirstVisitSummaryViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java)).get(FirstVisitSummaryViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than the fragment, so every step fragment in the same activity
     * gets one shared instance and its search id.
     */
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(scActivity, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(FirstVisitSharedViewModel::class.java)
    }

    private var _binding: FirstVisitSummaryBinding? = null

    /**
     * requireNotNull throws if read before onCreateView or after onDestroyView.
     */
    val binding: FirstVisitSummaryBinding
        get() = requireNotNull(_binding)

    lateinit var firstVisitListener: FirstVisitListener

    open val selectedFilter: Navigator.Extras? = null

    /**
     * Read from the listener on each access, so it reflects any criteria set since; reading it
     * before onViewCreated assigns firstVisitListener throws, because that property is lateinit.
     */
    protected val searchModel: SearchCriteria
        get() = firstVisitListener.getSearchCriteria()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FirstVisitSummaryBinding {
        val binding = inflateBinding<FirstVisitSummaryBinding>(inflater, container, LayoutIds.fragment_summary)
        // Ties LiveData expressions in the layout to the view lifecycle, so they update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadIfNeeded below, which reads searchModel through this listener.
        firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)
        setupNextButton()
        observeViewModels()
        viewModel.loadIfNeeded(searchModel)
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no reference to the destroyed view hierarchy; binding
        // throws from here on.
        _binding = null
        super.onDestroyView()
    }

    open fun getSearchType(): FirstVisitStep = FirstVisitStep.WhatSummaryStep

    override fun getLayoutResId() = LayoutIds.fragment_summary

    /**
     * Clears the typed text and then moves forward by the same rules as the next button.
     */
    override fun skip() {
        viewModel.onFinishClicked()
        binding.summaryFieldLayout.editText?.text?.clear()
        navigateToNextScreen()
    }

    private fun goToNextScreen() {
        // The button is disabled and not re-enabled here, so further taps on this view cannot
        // start a second navigation.
        binding.nextButton.isEnabled = false
        navigator.navigateToScreen(getSearchType(), selectedFilter)
    }

    /**
     * On the last step it always starts the search. Otherwise, with complete criteria and a step
     * followed by a job alert, it goes on only when the shared view model wants a job alert and
     * searches directly if not; in all other cases it goes on. Example: a non-last step, complete
     * criteria, followed by a job alert, and shouldCreateJobAlert false leads to startFirstSearch.
     */
    protected fun navigateToNextScreen() {
        if (shouldShowJobsButton()) {

            sharedViewModel.startFirstSearch(searchModel)

        } else {
            if (canSkipScreen()) {
                if (sharedViewModel.shouldCreateJobAlert()) {
                    goToNextScreen()
                } else {
                    sharedViewModel.startFirstSearch(searchModel)
                }
            } else {
                goToNextScreen()
            }
        }
    }

    private fun setupNextButton() {
        binding.apply {
            // Only the last step relabels the button, matching navigateToNextScreen starting the
            // search there.
            if (shouldShowJobsButton()) {
                binding.nextButton.text = getString(StringResources.onboarding_where_show_me_jobs_button)
            }
            binding.nextButton.setClickAction {
                navigateToNextScreen()
            }
        }
    }

    private fun shouldShowJobsButton() = getSearchType().isLast()

    private fun canSkipScreen() = searchModel.isComplete && getSearchType().isFollowedByJobAlert()

    private fun observeViewModels() {
        // Failure shows the generic error, and a search result finishes the flow back to home.
        sharedViewModel.navigationEvents
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    FirstVisitSharedViewModel.NavigationEvent.Failure -> {
                        showMessage(Message(StringResources.generic_error))
                    }
                    is FirstVisitSharedViewModel.NavigationEvent.GoToSearchResult -> {
                        navigator.finishToHome()
                    }
                }
            })

        // The counter is refreshed only when showContent is true and hidden otherwise.
        viewModel.summaryData
            .observe(viewLifecycleOwner, {
                if (it.showContent)
                    updateListingCounter()
                else
                    hideListingCounter()
            })

        viewModel.events
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    FirstVisitSummaryViewModel.Event.Success -> {
                        updateListingsView()
                    }
                    FirstVisitSummaryViewModel.Event.Error -> {
                        showErrorAndRefresh()
                    }
                }
            })
    }

    /**
     * Called after a load succeeds or fails, replacing the progress bar with the counter.
     */
    private fun updateListingsView() {
        updateListingCounter()
        binding.apply {
            animationUtils.fadeOutDefault(binding.progressBar)
            animationUtils.fadeInDefault(listingCounter)
        }
    }

    private fun updateListingCounter() {
        binding
            .apply {
                // A non-null listingCount is stored in the shared view model and shown on the
                // counter; a null count hides the counter.
                this@FirstVisitSummaryBaseFragment.viewModel.listingCount?.let { searchId ->
                    sharedViewModel.setSearchId(searchId)
                    listingCounter.setCount(searchId)
                    listingCounter.show()
                } ?: listingCounter.invisible()
            }
    }

    private fun hideListingCounter() {
        binding.listingCounter.invisible()
    }

    /**
     * Even on error the progress bar is swapped for the counter, which then shows whatever
     * listingCount the view model still holds.
     */
    private fun showErrorAndRefresh() {
        showMessage(Message(StringResources.generic_error))
        updateListingsView()
    }

    /**
     * Refreshes the counter before the notification, so it is current whenever a message appears.
     */
    private fun showMessage(message: Message) {
        updateListingCounter()
        notificationUtil.showMessage(message)
    }
}
