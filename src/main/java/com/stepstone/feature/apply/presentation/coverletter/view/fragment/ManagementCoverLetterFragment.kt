/*
 * Displays a management screen for one cover letter. Its state comes from a
 * CoverLetterSharedViewModel obtained through the activity's ViewModelProvider, so other screens
 * in the same activity can share that state. onCreateView inflates the data-binding layout and
 * hands it the view model. onViewCreated then wires the buttons and starts observing, and
 * onDestroyView drops the binding, so binding access is valid only between those two callbacks.
 * The checkbox mirrors the screen state, and an Updated effect from the view model moves on to the
 * apply flow.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import applyfeature.R
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import databinding.CoverLetterManagementBinding
import injection.DependencyProvider

class ManagementCoverLetterFragment : SCFragment() {

    private var binding: CoverLetterManagementBinding? = null
    private val viewModel: CoverLetterSharedViewModel by lazy { ViewModelProvider(requireActivity(), DependencyProvider.getInstance(ViewModelFactory::class.java)).get(CoverLetterSharedViewModel::class.java) }
    private val getBinding: CoverLetterManagementBinding
        get() = requireNotNull(binding)
    private val getViewModel: CoverLetterSharedViewModel
        get() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_cover_letter_management

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoverLetterManagementBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Binding to the view lifecycle owner stops LiveData in the layout from updating once
            // the view is destroyed, even if the fragment instance stays alive.
            lifecycleOwner = this@ManagementCoverLetterFragment.viewLifecycleOwner
            viewModel = this@ManagementCoverLetterFragment.getViewModel
        }
        return getBinding.root
    }

    override fun onPause() {
        // The status bar goes transparent while this screen is not in the foreground, and onResume
        // restores the themed colour.
        requireActivity().window.statusBarColor = requireActivity().getColor(android.R.color.transparent)
        super.onPause()
    }

    override fun onResume() {
        requireActivity().window.statusBarColor = requireActivity().getColor(R.color.sc_status_bar_background_color)
        super.onResume()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        getBinding.toolbarLayout.toolbar.run {
            title = getString(R.string.coverletter_bottomsheet_headline)
            // A transparent tint makes the navigation icon invisible.
            setNavigationIconTint(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }
        with(getBinding) {
            renameButton.setOnClickListener {
                findNavController().navigate(R.id.renameCoverLetter)
            }
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
            placeholderButton.setOnClickListener {
                onPlaceholderClicked()
            }
        }
    }

    private fun observeViewModel() {
        with(getViewModel) {
            screenState.observe(viewLifecycleOwner) { screenState ->
                getBinding.defaultCheckBox.isChecked = screenState?.isDefault == true
            }
            effects.observe(viewLifecycleOwner) { viewEffect ->
                when (viewEffect) {
                    CoverLetterSharedViewModel.Effect.Updated -> {
                        navigateToApply()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun onPlaceholderClicked() {
    }

    /**
     * Navigate to apply flow
     */
    private fun navigateToApply() {
        findNavController().navigate(R.id.managementToApply)
    }
}
