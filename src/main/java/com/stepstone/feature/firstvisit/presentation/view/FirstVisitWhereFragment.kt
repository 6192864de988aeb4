/*
 * Runs the location step of a first-visit flow, where the user picks a place through an embedded
 * autocomplete child fragment. Once the activity exists, the autocomplete fragment is found or
 * created. The next button hands its typed text to the where view model, and an autocomplete
 * result either passes the chosen suggestion to that view model or skips straight ahead. The view
 * model's actions then either write the location into the listener's search criteria and move on,
 * or send the criteria to the summary, whose events choose between going forward, going back or
 * finishing to home.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.search.tracking2.setClickAction
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel.NavigationEvent
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel.WhereAction
import databinding.FirstVisitWhereBinding
import firstvisit.FirstVisitContract
import firstvisit.FirstVisitListener
import locator.ServiceLocator
import app.resources21.LayoutIds
import app.resources21.StringResources
import app.resources21.ViewIds
import autocomplete2.ActivityResultListener
import toothpick.ktp.delegate.inject

class FirstVisitWhereFragment : SCFragment(), ActivityResultListener, FirstVisitContract {
    private val navigator: FirstVisitNavigator by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val autoCompleteFragmentFactory: AutoCompleteFragmentFactory by inject()
    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this) and built on
     * first access with the factory from ServiceLocator.
     */
    private val whereViewModel: FirstVisitWhereViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(FirstVisitWhereViewModel::class.java)
    }
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(FirstVisitSharedViewModel::class.java)
    }
    private lateinit var firstVisitListener: FirstVisitListener
    private lateinit var autoCompleteFragment: SCAutoCompleteFragment
    private var _binding: FirstVisitWhereBinding? = null
    override fun getLayoutResId(): Int = LayoutIds.fragment_where
    /**
     * Valid only between onCreateView and onDestroyView; at any other time requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding: FirstVisitWhereBinding get() = requireNotNull(_binding)
    /**
     * Read from the listener on every access rather than cached, so it requires
     * onFragmentActivityCreated to have set firstVisitListener first.
     */
    private val currentSearchModel: SearchCriteria get() = firstVisitListener.getSearchCriteria()

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        firstVisitListener = fragmentUtil.getListener(this, FirstVisitListener::class.java)
        // After recreation, such as a rotation, the existing child is reused, so a second
        // autocomplete fragment is not added to the same container.
        autoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FirstVisitWhereBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding views that have been
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextButton()
        observeViewModels()
    }

    /**
     * The reset emits WhereAction.Reset, which the observer below turns into a move to the summary
     * with WhereSummaryStep.
     */
    override fun skip() = whereViewModel.onReset()

    override fun onActivityResult2(requestCode: Int, intent: Intent?) {
        // Without a selected suggestion the step is left and the flow moves on.
        intent?.takeIf { it.hasExtra("autoSuggestItem") }?.apply {
            val autoSuggestModel = getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            whereViewModel.onCriteriaChanged(autoSuggestModel)
            fragmentUtil.refreshFragment(autoCompleteFragment.parentFragmentManager, autoCompleteFragment)
        } ?: navigateNext()
    }

    /**
     * Each resume without a rotation is tracked as a fresh page view.
     */
    override fun onResumedWithoutRotation() = whereViewModel.trackPageView()

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        // Falls back to an empty AutoSuggestModel when the view model holds no suggestion yet, as
        // on a first open.
        val autoCompleteSearchModel = whereViewModel.autoSuggestStateLive.value ?: AutoSuggestModel()
        val where = getString(StringResources.sc_lbl_form_job_search_where_hint)
        return autoCompleteFragmentFactory.createAutoCompleteFragment(
            SCAutoCompleteType.Where,
            autoCompleteSearchModel,
            where,
            false,
            false
        ).also {
            // The container id matches the one findAutoCompleteFragment looks up, which is what
            // lets a later lookup find this instance.
            addChildFragment(it, ViewIds.autoCompleteContainer)
        } as SCAutoCompleteFragment
    }

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? {
        return childFragmentManager.findFragmentById(ViewIds.autoCompleteContainer) as? SCAutoCompleteFragment
    }

    private fun navigateNext() {
        // Passes the current step rather than a target, so the navigator decides which screen
        // follows WhereStep.
        navigator.navigateToScreen(FirstVisitStep.WhereStep)
    }

    private fun saveWhereAndNavigate(autoSuggestModel: AutoSuggestModel) {
        // copy keeps every other criteria field and replaces only where, using the suggestion's
        // description.
        firstVisitListener.setCriteria(currentSearchModel.copy(where = autoSuggestModel.description))
        navigateNext()
    }

    private fun setupNextButton() {
        binding.nextButton.setClickAction {
            // Wraps whatever text is typed, so a location submitted here need not come from a
            // picked suggestion.
            val autoSuggest = AutoSuggestModel(autoCompleteFragment.getSearchText())
            whereViewModel.onCriteriaSubmitted(autoSuggest)
        }
    }

    @Suppress("LongMethod")
    private fun observeViewModels() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                NavigationEvent.Failure -> showMessage(Message(StringResources.generic_error))
                is NavigationEvent.GoToSearchResult -> navigator.finishToHome()
            }
        }

        sharedViewModel.summaryEvents.observe(viewLifecycleOwner) {
            // When a job alert should be created, the flow moves forward; otherwise it goes back
            // from WhereStep.
            if (sharedViewModel.shouldCreateJobAlert()) {
                navigateNext()
            } else {
                navigator.navigateBack(FirstVisitStep.WhereStep)
            }
        }

        whereViewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is WhereAction.OnCriteriaChanged -> saveWhereAndNavigate(action.autoSuggestModel)
                // Uses the listener's criteria unchanged, because the reset path does not write a
                // location.
                WhereAction.Reset -> sharedViewModel.proceedToSummary(currentSearchModel, FirstVisitStep.WhereSummaryStep)
            }
        }
    }

    /**
     * Used only for the shared view model's Failure event, which shows the generic error.
     */
    private fun showMessage(message: Message) = notificationUtil.showNotification(message)
}
