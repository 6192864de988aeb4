/*
 * Shows the user's work-experience list and switches between a recycler list with an add button
 * and a placeholder container that the navigator fills on errors. onCreate inflates the binding,
 * wires the views and then the observers, and loads data only on a fresh start. The view model
 * drives the screen through two LiveData streams. One carries screen state (progress, content,
 * errors) and the other carries navigation events (edit, delete confirmation, session expiry,
 * close). Successful add or edit results and the error screen's retry all come back through
 * loadData.
 */
package com.stepstone.feature.workexperience.presentation.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.error3.SCCommonErrorScreenFragment.ActivityContract
import app.extensions.exhaustive
import app.resources6.DrawableResourceIds
import app.resources6.StringResourceIds
import app.search.tracking2.setClickAction
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SpacingItemDecoration
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import bindings.WorkExperienceBinding
import com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceAdapterItemListFactory
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceViewModel
import di.ServiceLocator
import toothpick.ktp.delegate.EagerDelegateProvider

class WorkExperienceActivity : SCActivity(), ActivityContract {

    /**
     * Assigned in onCreate. The lazy progressBar reads it, so neither may be touched before
     * onCreate runs.
     */
    private lateinit var binding: WorkExperienceBinding

    private val workExperienceAdapter: WorkExperienceRecyclerViewAdapter by EagerDelegateProvider(WorkExperienceRecyclerViewAdapter::class.java)
    private val navigator: WorkExperienceNavigator by EagerDelegateProvider(WorkExperienceNavigator::class.java)
    private val workExperienceAdapterItemListFactory: WorkExperienceAdapterItemListFactory by EagerDelegateProvider(WorkExperienceAdapterItemListFactory::class.java)
    /**
     * Built on first access, after the activity is attached. ViewModelProvider keeps the same
     * instance across configuration changes.
     */
    private val viewModel: WorkExperienceViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(WorkExperienceViewModel::class.java)
    }
    private val removeDialogProvider: RemoveProfileItemDialogFactory by EagerDelegateProvider(RemoveProfileItemDialogFactory::class.java)
    /**
     * Depends on binding. It is first read from the screen-state observer, which only fires after
     * onCreate has set binding.
     */
    private val progressBar: SCDelayedProgressBar by lazy {
        binding.progressBarContainer.progressBar
    }

    override fun onResumedWithoutRotation() {
        viewModel.trackPageView()
    }

    /**
     * Only this screen's two request codes are handled. Both reload only on RESULT_OK, so a
     * cancelled add or edit leaves the shown list untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EDIT_REQUEST_CODE ->
                onEditResult(resultCode)
            ADD_REQUEST_CODE ->
                onAddResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WorkExperienceBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setupViews()
        bindViewModel()

        // A null bundle means first creation. On recreation the retained view model's LiveData
        // redelivers its last state to the new observers, so loading again is skipped.
        if (savedInstanceState == null) {
            loadData()
        }
    }

    override fun onRetry() {
        loadData()
    }

    private fun loadData() {
        viewModel.loadWorkExperience()
    }

    private fun onEditResult(result: Int) {
        if (result == RESULT_OK) {
            loadData()
        }
    }

    private fun onAddResult(result: Int) {
        if (result == RESULT_OK) {
            loadData()
        }
    }

    /**
     * showContent and showPlaceholder are exact opposites. Either the container is visible, or the
     * list and add button are.
     */
    private fun showContent(binding: WorkExperienceBinding) {
        binding.workExperienceFragmentContainer.visibility = View.GONE
        binding.workExperienceRecyclerView.visibility = View.VISIBLE
        binding.workExperienceAddButton.visibility = View.VISIBLE
    }

    /**
     * Calling .exhaustive on the when makes it an expression, so the compiler requires a branch
     * for every NavigationEvent subtype.
     */
    private fun bindViewModel() {
        viewModel.navigationEvents.observe(
            this,
            FunctionObserverAdapter { screenAction: WorkExperienceViewModel.NavigationEvent ->
                when (screenAction) {
                    is WorkExperienceViewModel.NavigationEvent.EditEvent ->
                        navigator.openEditWorkExperience(screenAction.workExperience)
                    is WorkExperienceViewModel.NavigationEvent.DeleteEvent -> {
                        // The dialog is given the item's position. Its confirm callback deletes by
                        // id converted to Int, and an item whose id is null is never passed to
                        // onDeleteConfirmed.
                        val dialog = removeDialogProvider.createRemoveDialog(
                            this,
                            toRemove = screenAction.workExperience.position
                        ) {
                            screenAction.workExperience.id?.let { id ->
                                viewModel.onDeleteConfirmed(id.toInt())
                            }
                        }
                        dialog.show()
                    }
                    WorkExperienceViewModel.NavigationEvent.SessionExpiredEvent ->
                        finish()
                    // The add button reaches the build screen through this event, because its
                    // click calls onCloseClicked.
                    WorkExperienceViewModel.NavigationEvent.CloseEvent ->
                        navigator.openBuildWorkExperience()
                }.exhaustive
            }
        )

        viewModel.screenState.observe(
            this,
            FunctionObserverAdapter { screenState: WorkExperienceViewModel.ScreenState ->
                when (screenState) {
                    // Loading sets visibility directly while Idle calls scheduleHide(), so the delayed
                    // bar's own timing only applies when it goes away.
                    WorkExperienceViewModel.ScreenState.LoadingState ->
                        progressBar.visibility = View.VISIBLE
                    WorkExperienceViewModel.ScreenState.IdleState ->
                        progressBar.scheduleHide()
                    is WorkExperienceViewModel.ScreenState.ContentState ->
                        showItems(screenState.workExperience)
                    // Both error states show the placeholder and differ only in the navigator
                    // call. UnknownErrorState opens the list screen, and NoConnectionState opens
                    // the empty screen.
                    WorkExperienceViewModel.ScreenState.UnknownErrorState ->
                        showEmptyState()
                    WorkExperienceViewModel.ScreenState.NoConnectionState -> showError()
                }
            }
        )
    }

    /**
     * Runs before bindViewModel, so the adapter callbacks and the layout manager exist before any
     * ContentState arrives.
     */
    private fun setupViews() {
        title = getString(StringResourceIds.profile_work_experience_work_experience)
        val decoration = SpacingItemDecoration(this, LinearLayoutManager.VERTICAL)
        // If the drawable lookup returns null, the decoration is still added but setDrawable is
        // never called.
        ContextCompat.getDrawable(this, app.resources6.DrawableResourceIds.sc_offer_list_spacer)
            ?.let { decoration.setDrawable(it) }

        // Clicks are only forwarded. The view model answers with EditEvent or DeleteEvent, which
        // the navigation observer turns into the edit screen or the remove dialog.
        workExperienceAdapter.apply {
            onEditClicked = { item ->
                viewModel.onEditClicked(item)
            }
            onRemoveClicked = { item ->
                viewModel.onDeleteClicked(item)
            }
        }
        binding.workExperienceRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@WorkExperienceActivity)
            adapter = workExperienceAdapter
            addItemDecoration(decoration)
        }

        binding.workExperienceAddButton.setClickAction {
            viewModel.onCloseClicked()
        }
    }

    private fun showEmptyState() {
        showPlaceholder(binding)
        navigator.showWorkExperienceListScreen()
    }

    private fun showPlaceholder(binding: WorkExperienceBinding) {
        binding.workExperienceFragmentContainer.visibility = View.VISIBLE
        binding.workExperienceRecyclerView.visibility = View.GONE
        binding.workExperienceAddButton.visibility = View.GONE
    }

    private fun showError() {
        showPlaceholder(binding)
        navigator.showEmptyWorkExperienceScreen()
    }

    private fun showItems(workExperiences: List<WorkExperienceModel>) {
        showContent(binding)
        // The adapter receives items built by the factory, not the raw models. Its completion
        // callback then refreshes the decorations so spacing is recomputed for items that moved or
        // disappeared.
        workExperienceAdapter.submitList(
            workExperienceAdapterItemListFactory.createAdapterItems(workExperiences)
        ) { postInvalidateDecorations() }
    }

    /**
     * Posting to the main looper runs the invalidation as a later main-thread message instead of
     * inside the submit callback.
     */
    private fun postInvalidateDecorations() = Handler(Looper.getMainLooper()).post {
        invalidateItemDecorations()
    }

    private fun invalidateItemDecorations() = binding.workExperienceRecyclerView.invalidateItemDecorations()

    companion object {
        // Must differ from EDIT_REQUEST_CODE, because onActivityResult tells add and edit results
        // apart by this value alone.
        private const val ADD_REQUEST_CODE = 0b110001 // 49
        private const val EDIT_REQUEST_CODE = 0b110000 // 48
    }
}
