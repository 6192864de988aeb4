/*
 * Shows the salary planner explanation as a bottom sheet that the user can close only with its
 * get-started button. The layout is inflated under the core theme. Once the dialog has started,
 * its window gets a fixed width on non-phone devices and the sheet is forced to the expanded
 * state. The binding exists only between onCreateView and onDestroyView.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.core.common.extension.orThrow
import databinding.FragmentSalaryPlannerExplanationSheetBinding
import app.api.DeviceCapabilities as SCDeviceConfigurationRepository
import injection.ServiceLocator.getInstance
import res.R

class SCSalaryPlannerExplanationSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSalaryPlannerExplanationSheetBinding? = null
    private val binding: FragmentSalaryPlannerExplanationSheetBinding get() = _binding.orThrow()
    private val configRepository: SCDeviceConfigurationRepository by lazy {
        getInstance(SCDeviceConfigurationRepository::class.java)
    }

    /**
     * Cloning the inflater with a ContextThemeWrapper makes the sheet's views use
     * Theme_StepstoneCore whatever theme the host activity has.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSalaryPlannerExplanationSheetBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.Theme_StepstoneCore)),
            container,
            false
        ).apply {
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Sizing and expanding happen here rather than in onViewCreated because the dialog window and
     * the sheet's parent container are attached by this point.
     */
    override fun onStart() {
        super.onStart()
        applyDialogWidth()
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and touches outside the sheet do not dismiss it, so the button below is the
        // only way out.
        isCancelable = false

        binding.run {
            btnGetStarted.setOnClickListener { dismiss() }
        }
    }

    private fun applyDialogWidth() {
        // Phones keep the default full-width sheet; other devices get the width from
        // sc_content_max_width together with full height.
        if (configRepository.isPhone()) {
            return
        }
        val width = resources.getDimensionPixelSize(R.dimen.sc_content_max_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun expandSheet() {
        // The parent of the fragment's view is taken as the sheet container, and its behaviour is
        // set to expanded so the sheet does not open half-collapsed.
        BottomSheetBehavior.from(view?.parent as View).state =
            BottomSheetBehavior.STATE_EXPANDED
    }
}
