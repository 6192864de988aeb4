/*
 * Shows the user's languages in a RecyclerView and drives it from a LanguagesViewModel that each
 * subclass supplies. The view model's state stream renders the list and toggles progress through
 * the host's StateCallback. Its command stream opens the picker or editor via the navigator, or a
 * remove dialog. Its event stream is forwarded to the host's ResultCallback. A successful picker
 * or editor result, a retry or a fresh creation calls onInit again, and the host's callbacks are
 * captured in onAttach.
 */
package com.stepstone.feature.languagesui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import bindings.inflate
import com.stepstone.base.common.component.SpacingItemDecoration
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.feature.languagesui.adapter.LanguagesAdapterItemListFactory
import com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter
import com.stepstone.feature.languagesui.navigation.LanguagesNavigator
import languages.databinding.LanguagesBinding
import app.error3.SCCommonErrorScreenFragment as ErrorScreenFragment
import app.layouts.DrawableIds
import app.layouts.LayoutIds
import toothpick.ktp.delegate.inject
import app.extensions.exhaustive
import app.language.LanguagesViewModel

abstract class LanguagesFragment : SCFragment(), ErrorScreenFragment.ActivityContract {

    protected val languagesAdapter by inject<LanguagesRecyclerViewAdapter>()
    private val adapterItemListFactory by inject<LanguagesAdapterItemListFactory>()
    protected val navigator by inject<LanguagesNavigator>()
    private val removeDialogProvider by inject<RemoveProfileItemDialogFactory>()

    /**
     * Stays null unless the host activity implements ResultCallback, and then the safe calls below
     * drop every event.
     */
    private var resultCallback: ResultCallback? = null
    private var stateCallback: StateCallback? = null

    /**
     * Lazy because requireContext only works once the fragment is attached, and it is first read
     * in onCreateView; the !! throws if the spacer drawable cannot be resolved.
     */
    private val spacerDecoration by lazy {
        SpacingItemDecoration(requireContext(), 1).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.sc_offer_list_spacer)!!)
        }
    }

    lateinit var binding: LanguagesBinding

    protected abstract fun provideViewModel(): LanguagesViewModel

    /**
     * The lazy delegate calls provideViewModel once, at first use, which is normally initViewModel
     * in onCreate, so a subclass must be able to build its view model by then.
     */
    private val viewModel: LanguagesViewModel by lazy { provideViewModel() }

    interface ResultCallback {
        fun onSave()
        fun onBack()
        fun onSubmit()
    }

    interface Listener {
        fun onLanguageRemoved()
        fun onLanguageAdded()
        fun onLanguagesLoaded()
    }

    interface StateCallback {
        fun showProgress()
        fun hideProgress()
    }

    private fun initViewModel() {
        viewModel.onInit()
    }

    private fun observeEvents() {
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    // The exhaustive call makes the when an expression, so adding an Event without
                    // a branch here fails to compile.
                    LanguagesViewModel.Event.Submit -> resultCallback?.onSubmit()
                    LanguagesViewModel.Event.Save -> resultCallback?.onSave()
                    LanguagesViewModel.Event.Back -> resultCallback?.onBack()
                }.exhaustive
            }
        )
    }

    private val screenActionObserver = Observer<LanguagesViewModel.Command> { screenAction ->
        when (screenAction) {
            is LanguagesViewModel.Command.ExcludeLanguages -> {
                navigator.launchLanguagePicker(this, screenAction.excluded)
            }
            is LanguagesViewModel.Command.SelectLanguage -> {
                navigator.launchLanguageEditor(this, screenAction.language)
            }
            is LanguagesViewModel.Command.DeselectLanguage -> {
                // Removal goes through a confirmation dialog, and the view model hears of the
                // click only when the dialog's action lambda runs.
                removeDialogProvider.createRemoveDialog(requireContext(), screenAction.language.name) {
                    viewModel.onLanguageClicked(screenAction.language)
                }.show()
            }
        }.exhaustive
    }

    private val screenStateObserver = Observer<LanguagesViewModel.ListState> { screenState ->
        when (screenState) {
            // Every branch except Loading and Failed hides the progress, so a Failed state leaves
            // any progress shown by Loading on screen.
            LanguagesViewModel.ListState.Loading -> stateCallback?.showProgress()
            is LanguagesViewModel.ListState.Loaded -> {
                showLanguageList(screenState.data)
                stateCallback?.hideProgress()
            }
            LanguagesViewModel.ListState.Failed -> Unit
            LanguagesViewModel.ListState.Idle -> {
                navigator.showLanguagesListFragment(this)
                stateCallback?.hideProgress()
            }
            LanguagesViewModel.ListState.Unknown -> {
                navigator.showLanguagesEditFragment(this)
                stateCallback?.hideProgress()
            }
            LanguagesViewModel.ListState.Empty -> {
                // Submitting an empty list clears rows left over from an earlier Loaded state.
                showLanguageList(emptyList())
                stateCallback?.hideProgress()
            }
        }.exhaustive
    }

    private fun showLanguageList(list: List<SCLanguageItemModel>) {
        // The factory turns the models into adapter items, and the commit callback runs only once
        // the diffed list is applied. Posting to the main looper defers invalidateItemDecorations
        // to a later message, so spacers are redrawn for the new rows.
        languagesAdapter.submitList(adapterItemListFactory.createItemList(list)) {
            // Redraw the spacers once the updated list has been applied
            Handler(Looper.getMainLooper()).post { binding.languagesRecyclerView.invalidateItemDecorations() }
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_languages

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Request code 52 goes to the picker handler and 53 to the editor handler; any other code
        // is ignored.
        when (requestCode) {
            52 -> {
                onPickerResult(resultCode)
            }
            53 -> {
                onEditorResult(resultCode)
            }
        }
    }

    private fun onPickerResult(resultCode: Int) {
        // A cancelled picker leaves the list untouched, while RESULT_OK reloads it through onInit.
        if (resultCode == Activity.RESULT_OK) {
            initViewModel()
        }
    }

    private fun onEditorResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            initViewModel()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StateCallback) {
            stateCallback = context
        }
        if (context is ResultCallback) {
            resultCallback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the fragment is restored from saved state, so a recreation does not call
        // onInit a second time.
        if (savedInstanceState == null) {
            initViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, container, LayoutIds.fragment_languages)
        // The layout receives the adapter, the view model and the spacer decoration as its
        // handler, and the view lifecycle owner lets its LiveData bindings update.
        with(binding) {
            adapter = languagesAdapter
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LanguagesFragment.viewModel
            handler = spacerDecoration
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping stateCallback stops progress calls from reaching a host the fragment has left.
        stateCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with each new view.
        viewModel.state.observe(viewLifecycleOwner, screenStateObserver)
        viewModel.actions.observe(viewLifecycleOwner, screenActionObserver)
        observeEvents()
        // Item taps and remove taps are handed to the view model rather than handled in the
        // fragment.
        languagesAdapter.onItemClick = { viewModel.selectLanguage(it) }
        languagesAdapter.onItemRemove = { viewModel.deselectLanguage(it) }
    }

    /**
     * A resume without a rotation is treated as pressing done.
     */
    override fun onResumedWithoutRotation() {
        // Every resume not caused by a rotation acts as a tap on done.
        viewModel.onDoneClicked()
    }

    override fun onRetry() {
        // Retry from the error screen calls onInit, the same call a fresh creation makes.
        initViewModel()
    }
}
