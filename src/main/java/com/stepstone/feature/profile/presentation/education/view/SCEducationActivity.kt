/*
 * Shows the user's education entries as a list and routes add, edit and delete actions. onCreate
 * sets up the recycler view, the add button and two observers, and loads data only on a fresh
 * start. Later reloads come from onRetry and from RESULT_OK on the add (50) or edit (51) result.
 * View-model events open the add or edit screen through the navigator, or show a removal
 * confirmation. Screen states toggle the progress bar, render the list, or swap the list for the
 * error container together with a navigator call. After each list submission, item decorations are
 * invalidated on a later main-thread pass.
 */
package com.stepstone.feature.profile.presentation.education.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SpacingItemDecoration
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.adapter.SCEducationAdapterItemListFactory
import com.stepstone.feature.profile.presentation.education.adapter.SCEducationRecyclerViewAdapter
import com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel
import databinding.ActivityEducationBinding
import app.error3.SCCommonErrorScreenFragment as ErrorScreenFragment
import injection.ServiceLocator
import app.resources10.DrawableIds
import app.resources10.ResourceIds
import app.resources10.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider
import app.search.tracking2.lazyFindActivityView
import app.search.tracking2.setClickAction

class SCEducationActivity : SCActivity(), ErrorScreenFragment.ActivityContract {

    private lateinit var binding: ActivityEducationBinding

    private val educationAdapter: SCEducationRecyclerViewAdapter by EagerDelegateProvider(SCEducationRecyclerViewAdapter::class.java)

    private val navigator: SCEducationNavigator by EagerDelegateProvider(SCEducationNavigator::class.java)

    private val educationAdapterItemListFactory: SCEducationAdapterItemListFactory by EagerDelegateProvider(SCEducationAdapterItemListFactory::class.java)

    private val viewModel: SCEducationViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(SCEducationViewModel::class.java)
    }

    /**
     * Looked up by id in the activity's view on first access, which happens only when a screen
     * state arrives after setContentView.
     */
    private val progressBar by lazyFindActivityView<SCDelayedProgressBar>(ResourceIds.toolbar_progress_bar)

    private fun reloadEducation() {
        viewModel.loadEducation()
    }

    /**
     * A cancelled or failed edit leaves the current list untouched; only RESULT_OK triggers a
     * reload.
     */
    private fun onEditResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            reloadEducation()
        }
    }

    private fun onAddResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            reloadEducation()
        }
    }

    /**
     * The inverse of showLoadingState: it hides the error container and shows the list and the add
     * button.
     */
    private fun showContent(binding: ActivityEducationBinding) {
        binding.errorContainer.visibility = View.GONE
        binding.educationRecyclerView.visibility = View.VISIBLE
        binding.addButton.visibility = View.VISIBLE
    }

    private fun observeViewModel() {
        viewModel.getEvents().observe(this, Observer { screenAction ->
            when (screenAction) {
                is SCEducationViewModel.EducationEvent.ShowQualifications ->
                    navigator.startAddEducation(screenAction.educationQualifications)

                is SCEducationViewModel.EducationEvent.EditEducation ->
                    navigator.startEditEducation(
                        screenAction.educationItem,
                        screenAction.educationQualifications
                    )

                is SCEducationViewModel.EducationEvent.DeleteEducation ->
                    showRemoveDialog(screenAction.educationItem)
            }
        })
        // Error and NetworkError both hide the list behind the error container and differ only in
        // the navigator call they make.
        viewModel.screenState.observe(this, Observer { screenState ->
            when (screenState) {
                // Loading shows the bar directly, while Idle goes through scheduleHide().
                SCEducationViewModel.ScreenState.Loading -> progressBar.visibility = View.VISIBLE
                SCEducationViewModel.ScreenState.Idle -> progressBar.scheduleHide()
                is SCEducationViewModel.ScreenState.Content -> renderEducation(screenState.education)
                SCEducationViewModel.ScreenState.Error -> showEmptyState()
                SCEducationViewModel.ScreenState.NetworkError -> showErrorState()
            }
        })
    }

    private fun setupViews() {
        setTitle(getString(StringIds.profile_education_title))

        val spacingItemDecoration = SpacingItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the spacer drawable cannot be resolved, so a missing resource fails at
        // setup rather than later.
        val drawable = ContextCompat.getDrawable(this, DrawableIds.sc_offer_list_spacer)!!
        spacingItemDecoration.setDrawable(drawable)

        with(binding.educationRecyclerView) {
            layoutManager = LinearLayoutManager(this@SCEducationActivity)
            adapter = educationAdapter
            addItemDecoration(spacingItemDecoration)
        }
        // The button only notifies the view model; navigation happens when the resulting
        // ShowQualifications event arrives carrying the qualifications.
        binding.addButton.setClickAction {
            viewModel.requestAddEducation()
        }
    }

    /**
     * The content views are made visible before the items built by the factory are submitted, and
     * postLayoutRefresh runs once the adapter has committed the new list.
     */
    private fun renderEducation(workExperience: SCEducationModel) {
        showContent(binding)
        educationAdapter.submitList(
            educationAdapterItemListFactory.buildItems(workExperience),
            ::postLayoutRefresh
        )
    }

    private fun postLayoutRefresh() {
        // Posting defers the invalidation to a later main-looper message instead of running it
        // inside the adapter's commit callback.
        Handler(Looper.getMainLooper()).post(::refreshItemDecorations)
    }

    private fun refreshItemDecorations() {
        binding.educationRecyclerView.invalidateItemDecorations()
    }

    private fun showEmptyState() {
        showLoadingState(binding)
        navigator.showEducationList()
    }

    /**
     * Shows the error container and hides both the list and the add button. Both error paths use
     * it.
     */
    private fun showLoadingState(binding: ActivityEducationBinding) {
        binding.errorContainer.visibility = View.VISIBLE
        binding.educationRecyclerView.visibility = View.GONE
        binding.addButton.visibility = View.GONE
    }

    private fun showErrorState() {
        showLoadingState(binding)
        navigator.showEmptyEducationState()
    }

    private fun showRemoveDialog(educationItem: SCEducationItemModel) {
        AlertDialog.Builder(this)
            .setTitle(getString(StringIds.profile_work_experience_remove_alert_title))
            .setMessage(getString(StringIds.profile_work_experience_remove_alert_message).format(educationItem.schoolName))
            .setPositiveButton(StringIds.profile_work_experience_general_remove) { _, _ ->
                onRemoveConfirmed(
                    educationItem
                )
            }
            .setNegativeButton(StringIds.generic_cancel) { _, _ -> }
            .show()
    }

    private fun onRemoveConfirmed(educationItem: SCEducationItemModel) {
        // The !! throws for an item without an id. The view model is only called after the user
        // confirms in the dialog.
        viewModel.onDeleteConfirmed(educationItem.id!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than 50 and 51 are ignored after the superclass has handled them.
        when (requestCode) {
            50 -> onAddResult(resultCode)
            51 -> onEditResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEducationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupViews()
        observeViewModel()
        // After recreation the existing view model is reused and is not asked to load again.
        if (savedInstanceState == null) {
            reloadEducation()
        }
    }

    override fun onRetry() {
        // Called by the error screen's retry action and repeats the same load used at startup.
        reloadEducation()
    }

    override fun onResumedWithoutRotation() {
        viewModel.trackPageView()
    }
}
