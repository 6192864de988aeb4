/*
 * Lets the user enter a new name for the cover letter whose state the shared view model holds. The
 * layout is inflated with view binding, and the text field is filled from the view model's screen
 * state. Pressing the keyboard's Done action passes the typed text to renameCoverLetter. A
 * Finished effect, or a tap on the field's start icon, pops back to the previous destination.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import applyfeature.R
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import databinding.CoverLetterRenameBinding
import injection.DependencyProvider
import theming.colorFromAttribute

class RenameCoverLetterFragment : SCFragment() {

    private var binding: CoverLetterRenameBinding? = null
    /**
     * Same activity-scoped instance as the management screen, so renameCoverLetter changes the state that
     * screen shows.
     */
    private val viewModel: CoverLetterSharedViewModel by lazy { ViewModelProvider(requireActivity(), DependencyProvider.getInstance(ViewModelFactory::class.java)).get(CoverLetterSharedViewModel::class.java) }
    private val getBinding: CoverLetterRenameBinding
        get() = requireNotNull(binding)
    private val getViewModel: CoverLetterSharedViewModel
        get() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_cover_letter_rename

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoverLetterRenameBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onPause() {
        // Leaving this screen restores the standard status bar colour, and onResume swaps in the
        // brand background colour while the screen is visible.
        requireActivity().window.statusBarColor = requireActivity().getColor(R.color.sc_status_bar_background_color)
        super.onPause()
    }

    override fun onResume() {
        requireActivity().window.statusBarColor = colorFromAttribute(requireContext(), R.attr.brandBackgroundColor)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.run {
            screenState.observe(viewLifecycleOwner) {
                // Each emission, including the current value delivered when observation starts,
                // replaces whatever the field holds. A null state or null name empties it.
                getBinding.nameLayout.editText?.setText(it?.coverLetter?.name)
            }
            effects.observe(viewLifecycleOwner) {
                when (it) {
                    // Finished closes only this screen, returning to the previous destination.
                    CoverLetterSharedViewModel.Effect.Finished -> findNavController().navigateUp()
                    else -> Unit
                }
            }
        }
    }

    private fun setupListeners() {
        with(getBinding) {
            nameInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A null Editable skips the rename, yet the Done action is still reported as
                    // handled.
                    nameInput.text?.toString()?.let {
                        getViewModel.renameCoverLetter(it)
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            nameLayout.setStartIconOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
