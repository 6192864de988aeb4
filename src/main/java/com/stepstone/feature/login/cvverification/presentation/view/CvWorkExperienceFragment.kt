/*
 * Shows the work-experience step of CV verification as a list and relays user actions to a
 * fragment-scoped view model. List edit and delete clicks, the add button and the Next/Back events
 * from an activity-scoped view model all become calls on that view model. Its events lead to
 * navigation or to a remove-confirmation dialog. Its state drives the shared loading indicator and
 * the adapter contents, and after each list submit the item decorations are invalidated on a later
 * main-thread pass. Loading is started once in onCreate, and only when there is no saved state.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import com.stepstone.base.common.component.ListDividerItemDecoration
import com.stepstone.base.common.fragment.SCFragment
import app.extensions.exhaustive
import com.stepstone.base.core.ui.utils.extensions.setOnSafeClickListener
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.login.cvverification.CvVerificationNavigator
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvWorkExperienceVerificationViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvWorkExperienceViewModel
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceAdapterItemListFactory
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter
import qj.R
import toothpick.ktp.delegate.inject
import wf.JavaClassMapping
import xj.FragmentCvWorkExperienceBinding

internal class CvWorkExperienceFragment : SCFragment() {

    private val workExperienceAdapter: WorkExperienceRecyclerViewAdapter by inject()
    private val navigator: CvVerificationNavigator by inject()
    private val workExperienceAdapterItemListFactory: WorkExperienceAdapterItemListFactory by inject()
    private val removeDialogProvider: RemoveProfileItemDialogFactory by inject()

    /**
     * Created lazily on first access, which is in onCreate, and scoped to this fragment. It is
     * declared as CvWorkExperienceViewModel, but the instance requested from the provider is
     * CvWorkExperienceVerificationViewModel.
     */
    private val workExperienceViewModel: CvWorkExperienceViewModel by lazy {
        ViewModelProvider(
            this,
            JavaClassMapping.getInstance(ViewModelFactory::class.java),
        ).get(CvWorkExperienceVerificationViewModel::class.java)
    }

    /**
     * Scoped to scActivity rather than to this fragment, so it outlives the fragment, and any
     * caller using that activity as owner gets the same instance.
     */
    private val cvVerificationViewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(
            scActivity,
            JavaClassMapping.getInstance(ViewModelFactory::class.java),
        ).get(CvVerificationViewModel::class.java)
    }

    /**
     * Set only between onCreateView and onDestroyView and null outside that window, which is why
     * every use goes through a safe call.
     */
    private var binding: FragmentCvWorkExperienceBinding? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A non-null bundle means the fragment is being recreated, so loading is not triggered
        // again. The view model kept by the provider is expected to still hold its state.
        if (bundle == null) {
            workExperienceViewModel.loadWorkExperiences()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger.debug("onCreateView: %s", this)
        trackerManager.log("Creating view for fragment: " + CvWorkExperienceFragment::class.java.simpleName)
        binding = FragmentCvWorkExperienceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Every observer uses viewLifecycleOwner, so observation stops with the view and is set up
     * again each time a new view is created.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
        observeEvents()
        observeNavigation()
    }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_cv_work_experience_list

    private fun setupViews() {
        val dividerItemDecoration = ListDividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL,
        ).apply {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.sc_list_divider)
            // The !! throws if the divider drawable resource cannot be resolved.
            setDrawable(drawable!!)
        }

        workExperienceAdapter.setupAdapterCallbacks()

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = workExperienceAdapter
            addItemDecoration(dividerItemDecoration)
        }

        binding?.addButton?.setOnSafeClickListener {
            workExperienceViewModel.onAddClicked()
        }
    }

    /**
     * Edit and delete clicks pass the clicked item straight to the view model. Nothing is changed
     * here, because the view model answers through events.
     */
    private fun WorkExperienceRecyclerViewAdapter.setupAdapterCallbacks() {
        setOnEditClickListener {
            workExperienceViewModel.onEditClicked(it)
        }

        setOnDeleteClickListener {
            workExperienceViewModel.onDeleteClicked(it)
        }
    }

    private fun observeEvents() {
        workExperienceViewModel.events.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        workExperienceViewModel.state.observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
    }

    private fun handleEvent(event: CvWorkExperienceViewModel.Event) {
        when (event) {
            CvWorkExperienceViewModel.Event.NavigateToAdd -> navigator.navigateToAdd()
            is CvWorkExperienceViewModel.Event.NavigateToEdit -> navigator.navigateToEdit(event.item)
            is CvWorkExperienceViewModel.Event.ConfirmRemove -> {
                // onRemoveConfirmed is called only from the dialog's callback, so nothing is
                // removed unless the user confirms.
                removeDialogProvider.create(requireContext(), event.item.title) {
                    workExperienceViewModel.onRemoveConfirmed(event.item)
                }.show()
            }
            CvWorkExperienceViewModel.Event.NavigateBack -> {
                navigator.navigateBack()
            }
        }
    }

    private fun onViewStateChanged(viewState: CvWorkExperienceViewModel.State?) {
        viewState?.let(::renderState)
    }

    private fun observeNavigation() {
        cvVerificationViewModel.navigation.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    /**
     * Next and Back come from the shared activity-level view model, and this fragment only
     * forwards them. Any resulting navigation comes back later as an event, such as NavigateBack.
     */
    private fun handleNavigationEvent(event: CvVerificationViewModel.NavigationEvent) {
        when (event) {
            CvVerificationViewModel.NavigationEvent.Next -> workExperienceViewModel.onNextClicked()
            CvVerificationViewModel.NavigationEvent.Back -> workExperienceViewModel.onBackClicked()
        }.exhaustive
    }

    /**
     * isLoading switches the shared indicator on or off on every state. Empty submits an empty
     * list so earlier items are cleared, while Idle leaves the current list untouched.
     */
    private fun renderState(state: CvWorkExperienceViewModel.State) {
        when {
            state.isLoading -> cvVerificationViewModel.showLoading()
            else -> cvVerificationViewModel.hideLoading()
        }.exhaustive

        when (val content = state.content) {
            CvWorkExperienceViewModel.Content.Empty -> {
                showWorkExperiences(emptyList())
            }
            is CvWorkExperienceViewModel.Content.Loaded -> {
                showWorkExperiences(content.items)
            }
            CvWorkExperienceViewModel.Content.Idle -> {
            }
        }.exhaustive
    }

    private fun showWorkExperiences(items: List<WorkExperienceModel>) {
        // The factory turns the models into adapter items. The trailing lambda is the adapter's
        // completion callback for this submit.
        workExperienceAdapter.submit(workExperienceAdapterItemListFactory.create(items)) {
            scheduleDecorationInvalidation()
        }
    }

    private fun scheduleDecorationInvalidation() {
        // Posting defers the invalidation to a later main-loop message, so the decorations are
        // recomputed after the submitted list has been applied rather than during the submit
        // callback.
        Handler(Looper.getMainLooper()).post {
            invalidateDecorations()
        }
    }

    private fun invalidateDecorations() {
        // If the view was destroyed before the posted message ran, the binding is null and this
        // does nothing.
        binding?.recyclerView?.invalidateItemDecorations()
    }
}
