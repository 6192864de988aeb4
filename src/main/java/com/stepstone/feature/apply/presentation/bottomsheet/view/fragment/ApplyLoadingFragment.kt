/*
 * Shows the loading step of an apply flow in a bottom sheet, starts loading for the listing's
 * server id, and navigates on when the loading view model reports a result. The order is: onAttach
 * stores the host activity, onCreateView inflates the binding, and onViewCreated observes state,
 * registers the back-press callback, runs the enter animation (which expands the sheet), prepares
 * the exit animation and then starts loading. A Loaded state leads to the native transition and
 * Error leads to the error screen. Back press, an outside tap and onCancel all go through
 * closeLoading.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.apply.animation.ApplyScreenType
import applyflow.ApplyActivityInterface
import applyflow.ApplyLoadingCallbacks
import app.resources12.Layouts
import app.resources12.StringResources
import app.resources12.ViewIds
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyLoadingViewModel
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import app.apply.binding.ApplyLoadingBinding
import app.extensions.ensureExhaustive
import logging.Logger
import servicelocator.ServiceLocator
import toothpick.ktp.delegate.inject
import app.search.tracking2.setClickAction

class ApplyLoadingFragment :
    SCFragment(),
    ApplyLoadingCallbacks {

    /**
     * Read from the activity-scoped shared view model on first use, so it must not be touched
     * before the fragment is attached to its activity.
     */
    private val applyTypeDetails by lazy { sharedViewModel.getApplyTypeDetails() }
    private var activityInterface: ApplyActivityInterface? = null
    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by inject()
    private val applyFormsNavigator: ApplyFormsNavigator by inject()
    /**
     * Built once on first use with the LOADING screen type; the same instance handles enter, exit
     * and closing.
     */
    private val loadingScreen by lazy {
        applyFormsAnimatorProvider.createApplyFormsSlideAnimator(applyTypeDetails, ApplyScreenType.LOADING)
    }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ApplyLoadingBinding
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java)).get(ApplyLoadingViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment that asks the same activity for it gets the same
     * instance, unlike viewModel, which belongs to this fragment.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java)).get(
            ApplySharedViewModel::class.java
        )
    }
    /**
     * Enabled from construction. It is added in onViewCreated and removed in onDestroyView, so it
     * only intercepts back presses while a view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeLoading()
        }
    }

    override fun getLayoutResId(): Int = Layouts.apply_loading_fragment

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        setupHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // ApplyActivityInterface.
        activityInterface = requireActivity() as ApplyActivityInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.debug("onCreateView: $this")
        trackerManager.log("Creating view for fragment: ${ApplyLoadingFragment::class.java.simpleName}")
        binding = ApplyLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun expandBottomSheet() {
        // Notify the activity once, after the bottom sheet has been laid out
        binding.applyBottomSheetView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself before notifying makes onBottomSheetReady fire only for
                    // the first layout pass; later relayouts of the sheet do not call the activity
                    // again.
                    view.removeOnLayoutChangeListener(this)
                    this@ApplyLoadingFragment.activityInterface?.onBottomSheetReady()
                }
            }
        )
        // Expanding after the listener is registered ensures the layout pass caused by the
        // expansion reaches the listener.
        binding.applyBottomSheetView.expand()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        setupBackPress()
        setupFormsAnimation(savedInstanceState)
        setupExitCallback()
        // requireNotNull throws IllegalArgumentException when the listing has no server id.
        // Loading starts only after the observer and animations are set up.
        viewModel.startLoading(requireNotNull(applyTypeDetails.listing.serverId))
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) {
            when (it) {
                is ApplyLoadingViewModel.State.Loaded -> navigateToNativeTransition(it.isLoadingCompleted)
                ApplyLoadingViewModel.State.Error -> navigateToError()
            }.ensureExhaustive
        }
    }

    /**
     * A null bundle means a fresh creation. After recreation the bundle is non-null, so
     * restoreEnter is used instead of replaying the enter animation.
     */
    private fun isFirstCreation(savedInstanceState: Bundle?) = savedInstanceState == null

    private fun setupFormsAnimation(savedInstanceState: Bundle?) {
        if (isFirstCreation(savedInstanceState)) {
            loadingScreen.animateEnter(this) { expandBottomSheet() }
        } else {
            loadingScreen.restoreEnter(this) { expandBottomSheet() }
        }
    }

    private fun setupExitCallback() {
        loadingScreen.prepareExit(this)
    }

    private fun setupBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun releaseBackPress() {
        backPressedCallback.remove()
    }

    private fun setupHeader() {
        binding.header.setTitle(resources.getString(StringResources.apply_generic_header_title))
        binding.header.setVisibility(View.VISIBLE)
        // The apply button stays disabled while this screen is shown.
        binding.applyButton.setEnabled(false)
        binding.applyOutsideBottomSheetView.setClickAction { closeLoading() }
    }

    private fun navigateToNativeTransition(isLoadingCompleted: Boolean) {
        // Navigation happens only when the fragment has arguments; the bundle's contents are not
        // read.
        arguments?.let {
            applyFormsNavigator.navigateWithTransition(isLoadingCompleted, ViewIds.loadingToNativeTransition)
        }
    }

    private fun navigateToError() {
        arguments?.let {
            applyFormsNavigator.navigateToErrorFromLoading()
        }
    }

    /**
     * Cancelling through ApplyLoadingCallbacks takes the same close path as back press and an
     * outside tap.
     */
    override fun onCancel() = closeLoading()

    fun closeLoading() {
        // The navigator closes the sheet only when the animator invokes this callback, so the
        // close runs after the loading screen's expandBottomSheet call.
        loadingScreen.expandBottomSheet(this) { applyFormsNavigator.closeBottomSheet() }
    }
}
