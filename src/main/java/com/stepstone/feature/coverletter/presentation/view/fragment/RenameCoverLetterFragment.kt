/*
 * Runs the rename screen and shares the activity-scoped CoverLetterSharedViewModel with the
 * management screen. It pre-fills the input once with the current cover letter's PDF file name. It
 * sends the typed title to the view model when the keyboard's Done action fires. It navigates back
 * when the start icon is tapped or the view model emits DismissEvent. While resumed it tints the
 * status bar with the brand background color, and on pause it restores the standard color.
 */
package com.stepstone.feature.coverletter.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel.ViewEvent
import resources.AttrResources
import resources.ColorResources
import app.resources9.LayoutResources
import coverletter.RenameCoverLetterBinding
import injection.ServiceLocator
import theme.getColorFromAttr

class RenameCoverLetterFragment : SCFragment() {

    private var binding: RenameCoverLetterBinding? = null

    /**
     * Because it is scoped to the activity, this resolves to the instance the management fragment
     * already holds, including its current screen state.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(CoverLetterSharedViewModel::class.java)
    }

    private fun getBinding(): RenameCoverLetterBinding {
        return requireNotNull(binding)
    }

    override fun getLayoutResId(): Int = LayoutResources.fragment_cover_letter_rename

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RenameCoverLetterBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onPause() {
        // Sets the same color the management screen applies in its own onResume, so returning
        // there keeps the bar consistent.
        requireActivity().window.statusBarColor =
            requireActivity().getColor(ColorResources.sc_status_bar_background_color)
        super.onPause()
    }

    override fun onResume() {
        requireActivity().window.statusBarColor =
            requireContext().getColorFromAttr(
                AttrResources.brandBackgroundColor
            )
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        getBinding().run {
            // Only IME_ACTION_DONE is consumed by returning true, and other actions return false
            // so default handling runs. Null text skips the view model call but still consumes
            // Done.
            renameInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    renameInput.text?.toString()?.let {
                        viewModel.onTitleChanged(it)
                    }
                    true
                } else false
            }
            renameLayout.setStartIconOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun observeViewModel() {
        getBinding().run {
            renameLayout.apply {
                // Read once instead of observed. If the state or its cover letter is null, the
                // field stays empty, and later state changes do not update it.
                val coverLetter = viewModel.screenStateData().value?.coverLetter
                editText?.setText(coverLetter?.getPdfFileName())
            }
        }
        // Only DismissEvent is acted on here, and every other event is ignored.
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                ViewEvent.DismissEvent -> {
                    findNavController().popBackStack()
                }

                else -> Unit
            }
        }
    }
}
