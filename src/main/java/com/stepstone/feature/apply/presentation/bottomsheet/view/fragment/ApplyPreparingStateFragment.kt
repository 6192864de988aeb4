/*
 * Fragment for the preparing state of the apply sheet. It inflates its view binding, reads the
 * apply type from the view model it shares with the activity, and holds its enter transition back
 * while ApplyPreparingTransitions sets the button up. The transition's end callback then picks the
 * next screen through ApplyFormsNavigator. When opened with the close flag, it instead ends the
 * activity at once and sets nothing up.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.apply.animation.ApplyPreparingTransitions
import app.apply.animation.ButtonPropertiesApplier
import app.apply.binding.ApplyPreparingStateBinding
import app.resources12.Layouts
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import injection.ServiceLocator
import toothpick.ktp.delegate.inject

/**
 * The start of the apply sheet: the apply button of the listing moves into the sheet, and once that
 * enter transition ends the sheet goes on to the native form (through loading) or to the web form.
 */
class ApplyPreparingStateFragment : SCFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier fails with an uninitialized property error.
     */
    lateinit var binding: ApplyPreparingStateBinding

    private val applyFormsNavigator: ApplyFormsNavigator by inject()
    private val applyButtonConfig: ApplyButtonConfig by inject()

    /**
     * Lazy and keyed to the activity, so this fragment reads the same ApplySharedViewModel
     * instance as the activity's other fragments. It is created through the ViewModelFactory from
     * ServiceLocator on first access.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(ApplySharedViewModel::class.java)
    }

    override fun getLayoutResId(): Int = Layouts.apply_preparing_state_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApplyPreparingStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reached again to close the sheet: the activity finishes instead of opening the form.
        if (arguments?.getBoolean("closeWhenSwipingDown") == true) {
            (requireActivity() as ApplyActivity).superFinishAfterTransition()
            // The cast above requires this fragment to be hosted by ApplyActivity; any other host
            // throws ClassCastException.
            return
        }
        // The enter transition is held back here, before prepareButtonForEnter and
        // prepareEnterTransition run on this fragment.
        postponeEnterTransition()
        val applyTypeDetails = sharedViewModel.getApplyTypeDetails()
        val transitions = ApplyPreparingTransitions(applyButtonConfig, applyTypeDetails, ButtonPropertiesApplier.instance)
        transitions.prepareButtonForEnter(this)
        // The lambda captures the applyTypeDetails read above. The form chosen therefore matches
        // the apply type as it was when the view was created.
        transitions.prepareEnterTransition(this) { openForm(applyTypeDetails) }
    }

    /**
     * isNative routes to the loading step for the native form; every other apply type goes to the
     * embedded form.
     */
    private fun openForm(applyTypeDetails: SCApplyTypeDetails) {
        if (applyTypeDetails.isNative) {
            applyFormsNavigator.navigateToLoadingFromPreparing()
        } else {
            applyFormsNavigator.navigateToEmbeddedFromPreparing()
        }
    }
}
