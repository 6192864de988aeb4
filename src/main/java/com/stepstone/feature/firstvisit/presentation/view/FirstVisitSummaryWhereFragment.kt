/*
 * Runs the "where" step of the first-visit summary. When the view is created it picks one location
 * input. With the auto-suggest flag on, it shows a location field that only displays text, plus a
 * radius control. Otherwise, if tracking is allowed, it swaps the radius container for a location
 * criteria component. Both paths push new criteria to firstVisitListener and ask viewModel to
 * load. Radius values pass through a BehaviorSubject: each value updates the listener at once, and
 * the debounced value triggers a load on the schedulers from the injected provider.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import app.rx.SchedulerProvider
import app.search.criteria.SearchCriteriaType
import app.search.behavior.FeatureFlag
import app.resources21.StringResources
import app.text.watch.afterTextChangedWatcher
import io.reactivex.subjects.BehaviorSubject
import toothpick.ktp.delegate.inject
import app.search.tracking2.show
import java.util.concurrent.TimeUnit

internal class FirstVisitSummaryWhereFragment : FirstVisitSummaryBaseFragment() {

    /**
     * Lazy, so binding is read only when navigation asks for the extras. It pairs listingCounter
     * with the same transition name that setupNextButton sets.
     */
    private val sharedTransition by lazy {
        FragmentNavigatorExtras(binding.listingCounter to getString(StringResources.transition_on_boarding_job_alerts))
    }

    private val uiSchedulersTransformer: SchedulerProvider by inject()

    /**
     * Assigned only in setupRadiusComponent, and only when a location text exists.
     */
    private lateinit var radiusWatcher: BehaviorSubject<Int>

    private var radiusSubscription: io.reactivex.disposables.Disposable? = null
    private var criteriaComponent: SCCriteriaComponent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextButton()
    }

    private fun setupNextButton() {
        binding.summaryHint.text = getString(StringResources.onboarding_where_hint)
        ViewCompat.setTransitionName(binding.listingCounter, getString(StringResources.transition_on_boarding_job_alerts))

        // The feature flag wins over tracking. With the flag off and tracking not allowed, no
        // location input is added.
        when {
            featureResolver.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHERE) -> setupAutoSuggestWhere()
            configRepository.isTrackingAllowed -> setupCriteriaComponent()
        }
    }

    private fun resetCriteriaLayout() {
        val criteriaLayout = criteriaComponent?.criteriaLayout
        // Clears the top margin and the edit text background so the component sits flush in the
        // summary container. The cast requires RelativeLayout params.
        val layoutParams = criteriaLayout?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = 0
        criteriaComponent?.criteriaLayout?.layoutParams = layoutParams
        criteriaComponent?.criteriaLayout?.editText?.background = null
    }

    private fun setupAutoSuggestWhere() {
        setupRadiusComponent()
        setupLocationInput()
    }

    private fun setupCriteriaComponent() {
        criteriaComponent = SCCriteriaComponent(requireContext(), SearchCriteriaType.LOCATIONS)
        binding.apply {
            // The criteria path has no radius control, so its container is removed before the
            // component is added.
            summaryContainer.removeView(radiusContainer)
            summaryContainer.addView(criteriaComponent)
            resetCriteriaLayout()
            this@FirstVisitSummaryWhereFragment.criteriaComponent?.applySearchCriteria(searchModel)
            attachCriteriaTextWatcher()
            // Opens the location editor at once when no location is chosen yet.
            if (searchModel.locations.isEmpty()) {
                this@FirstVisitSummaryWhereFragment.criteriaComponent?.performEditTextClick()
            }
        }
    }

    private fun setupLocationInput() {
        with(binding) {
            summaryFieldLayout.isFocusable = false
            summaryFieldLayout.editText?.setText(searchModel.where)
            summaryFieldLayout.editText?.requestFocus()
            // Tapping the field goes back instead of editing, so here it only displays the chosen
            // location.
            summaryFieldLayout.editText?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            if (searchModel.where.isEmpty()) {
                summaryFieldLayout.editText?.hint = getString(StringResources.sc_lbl_form_job_search_where_hint)
            }
        }
    }

    override fun getSearchType(): FirstVisitStep = FirstVisitStep.WhereSummaryStep
    override val selectedFilter: Navigator.Extras?
        get() = sharedTransition

    override fun onResumedWithoutRotation() {
        viewModel.onPageLeave()
    }

    private fun setupRadiusComponent() {
        // The radius control appears only when a location text exists. With an empty location this
        // step shows no radius.
        if (searchModel.where.isNotEmpty()) {
            val radiusFactory = searchRadiusComponentFactory
            with(radiusFactory.create(activity as Activity)) {
                binding.radiusContainer.addView(this)
                show()
                // Seeds the listener with the control's initial radius before any user change.
                firstVisitListener.setCriteria(searchModel.copy(radius = getRadius()))
                radiusWatcher = BehaviorSubject.create()
                // Each radius change reaches the listener at once and the view model through a 300 ms timed stream
                radiusSubscription = radiusWatcher
                    .doOnNext { updateRadius(it) }
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .compose(uiSchedulersTransformer.observableTransformer())
                    .subscribe { viewModel.load(searchModel.copy(radius = it)) }
                // Feeds every slider value into the subject. For example, values 5, 10 and 20
                // within 300 ms update the listener three times but load only with 20.
                setRadiusChangeListener {
                    radiusWatcher.onNext(it)
                }
            }
        }
    }

    private fun attachCriteriaTextWatcher() {
        criteriaComponent?.criteriaLayout?.editText?.addTextChangedListener(afterTextChangedWatcher {
            // Fills a copy so the typed location goes to the listener and the load without
            // assigning into searchModel.
            val criteria = searchModel.copy()
            criteriaComponent?.fillSearchFilters(criteria)
            firstVisitListener.setCriteria(criteria)
            viewModel.load(criteria)
        })
    }

    /**
     * Undebounced path: keeps the listener's criteria in step with every radius value.
     */
    private fun updateRadius(selectedRadius: Int) {
        firstVisitListener.setCriteria(searchModel.copy(radius = selectedRadius))
    }
}
