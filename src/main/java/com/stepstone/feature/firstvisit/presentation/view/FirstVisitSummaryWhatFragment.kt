/*
 * Specialises the summary screen for the "what" step: the field is pre-filled with the current job
 * description, or shows a hint when that is empty. With the auto-suggest flag on, a tap on the
 * field sends a back press; otherwise the user types with the keyboard. Each typed change is
 * written into the criteria at once, and the listing count reloads after a 300 ms pause. The IME
 * "next" action writes the text and then navigates.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import app.rx.SchedulerProvider
import app.search.behavior.FeatureFlag
import app.model.AutoSuggestModel
import app.resources21.StringResources
import io.reactivex.subjects.BehaviorSubject
import toothpick.ktp.delegate.inject
import app.text.watch.afterTextChangedWatcher
import java.util.concurrent.TimeUnit

internal class FirstVisitSummaryWhatFragment : FirstVisitSummaryBaseFragment() {

    private val keyboardUtil: SCSoftKeyboardUtil by inject()
    private val uiSchedulersTransformer: SchedulerProvider by inject()

    private var searchDisposable: io.reactivex.disposables.Disposable? = null
    private lateinit var queryTextWatcher: BehaviorSubject<String>

    override fun getSearchType(): FirstVisitStep = FirstVisitStep.WhatSummaryStep

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWhatHint()
    }

    override fun onResumedWithoutRotation() {
        viewModel.onPageView()
    }

    override fun onDestroyView() {
        // Detaches the editor listener while binding is still valid, because the base class clears
        // binding in its own onDestroyView.
        binding.summaryFieldLayout.editText?.setOnEditorActionListener(null)
        super.onDestroyView()
    }

    private fun setupWhatHint() {
        binding.let {
            it.summaryHint.text = getString(
                StringResources.onboarding_what_hint
            )

            it.summaryFieldLayout.editText?.apply {
                setText(searchModel.autoSuggestModel.description)
                // The hint is set only for an empty description; otherwise the pre-filled text is
                // shown.
                if (searchModel.autoSuggestModel.description.isEmpty()) {
                    hint = getString(StringResources.sc_lbl_form_job_search_what_hint)
                }
            }
        }

        if (featureResolver.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHAT)) {
            setupAutoSuggestInput()
        } else {
            setupKeyboardSearch()
        }
    }

    private fun setupAutoSuggestInput() {
        binding.summaryFieldLayout.editText?.apply {
            requestFocus()
            // In this mode the field is not edited in place: a tap dispatches a back press to the
            // activity.
            setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupKeyboardSearch() {
            binding.summaryFieldLayout.apply {
                    requestFocus()
                    keyboardUtil.show(this)

                    // Only IME_ACTION_NEXT is handled. Returning false leaves the action
                    // unconsumed, so default editor handling still runs.
                    editText?.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            keyboardUtil.hideKeyboard(this)
                            updateSearchQuery(editText?.text.toString())
                            navigateToNextScreen()
                        }
                        false
                    }
            }

        // The query stream is built only in keyboard mode, so the auto-suggest path neither
        // updates criteria on each keystroke nor reloads counts on its own.
        setupQueryStream()
    }

    private fun setupQueryStream() {
        queryTextWatcher = BehaviorSubject.create()
        // doOnNext runs before debounce, so the criteria always match the latest text while the
        // load waits for a 300 ms pause. For example, typing "dev" quickly makes three setCriteria
        // calls but only one load.
        searchDisposable = queryTextWatcher
            .doOnNext { updateSearchQuery(it) }
            .debounce(300L, TimeUnit.MILLISECONDS)
            .compose(uiSchedulersTransformer.observableTransformer())
            .subscribe { viewModel.load(searchModel) }

        binding.summaryFieldLayout.editText?.addTextChangedListener(afterTextChangedWatcher { queryTextWatcher.onNext(it.toString()) })
    }

    private fun updateSearchQuery(query: String) {
        // copy replaces only the what field and keeps every other criterion the listener holds.
        firstVisitListener.setCriteria(searchModel.copy(what = AutoSuggestModel(query)))
    }
}
