/*
 * Shows the apply error screen inside a bottom sheet, letting the user retry by going to the
 * loading screen or close the sheet. `onAttach` keeps the host activity as an
 * `ApplyActivityInterface`, and `onCreateView` inflates the binding that every later setup step
 * reads. `onViewCreated` registers back handling, starts the enter animation and wires the retry
 * button, while `onFragmentActivityCreated` sets the header and the outside tap. Back press,
 * `onCancel` and an outside tap all go through `navigateBack`, which lets the presenter animate
 * before the sheet closes.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.apply.animation.ApplyScreenType
import app.apply.animation.ErrorApplyScreen
import app.apply.binding.ApplyErrorBinding
import resources.R
import app.search.tracking2.setClickAction
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import di.ServiceLocator
import toothpick.ktp.delegate.eagerInject
import logging.Logger
import applyflow.ApplyActivityInterface
import applyflow.ApplyLoadingCallbacks

/**
 * Implementing `ApplyLoadingCallbacks` means a cancel from the loading flow is handled exactly
 * like a back press.
 */
internal class ApplyErrorFragment : SCFragment(), ApplyLoadingCallbacks {
    /**
     * Stays null unless the attached context is an Activity, so `onBottomSheetReady` is then
     * skipped silently.
     */
    private var bottomSheetListener: ApplyActivityInterface? = null
    private lateinit var binding: ApplyErrorBinding

    /**
     * Resolved on first read through `sharedViewModel`, so it needs an attached activity.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        sharedViewModel.getApplyTypeDetails()
    }

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by eagerInject()
    /**
     * Used only by `navigateBack` to close the bottom sheet once the presenter's animation
     * callback runs.
     */
    private val applyFormsAnimator: ApplyFormsNavigator by eagerInject()
    private val applyFormsNavigator: ApplyFormsNavigator by eagerInject()

    /**
     * Scoped to the activity, so the same instance is shared by every fragment of that activity,
     * and first access throws if the fragment is detached.
     */
    private val sharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.getInstance(ViewModelFactory::class.java),
        ).get(ApplySharedViewModel::class.java)
    }

    /**
     * Created on first use in `observeErrorState`, with the screen type fixed to ERROR.
     */
    private val errorPresenter: ErrorApplyScreen by lazy {
        applyFormsAnimatorProvider.createApplyFormsPagerAnimator(applyTypeDetails, ApplyScreenType.ERROR)
    }

    /**
     * Enabled from creation; it is added in `onViewCreated` and removed in `onDestroyView`, so a
     * recreated view never stacks a second callback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun getLayoutResId(): Int = R.layout.apply_error_fragment

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // The cast throws ClassCastException if the activity does not implement
            // `ApplyActivityInterface`.
            bottomSheetListener = context as ApplyActivityInterface
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger.debug("onCreateView: $this")
        trackerManager.log("Creating view for fragment: ${ApplyErrorFragment::class.java.simpleName}")
        // Must run before `onViewCreated`, because reading the lateinit binding earlier throws
        // UninitializedPropertyAccessException.
        binding = ApplyErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterBackPressedCallback()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Back handling is registered before the enter animation starts, so a back press during
        // the animation still reaches `navigateBack`.
        registerBackPressedCallback()
        observeErrorState(savedInstanceState)
        attachPresenter()
        setupApplyButton()
    }

    override fun onCancel() {
        navigateBack()
    }

    private fun expandBottomSheet() {
        binding.applyBottomSheetView.run {
            // Notify the host once, after the bottom sheet has been laid out
            addOnLayoutChangeListener(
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
                        oldBottom: Int,
                    ) {
                        // Removing itself first makes the ready notification fire once, even
                        // though the sheet keeps laying out during the animation.
                        view.removeOnLayoutChangeListener(this)
                        bottomSheetListener?.onBottomSheetReady()
                    }
                },
            )
            // The expansion triggers the layout pass that fires the listener above.
            expand()
        }
    }

    /**
     * A null bundle means a fresh start; after recreation, such as a rotation, the bundle is
     * non-null and the shrink path runs.
     */
    private fun isFirstLaunch(savedInstanceState: Bundle?): Boolean = savedInstanceState == null

    private fun observeErrorState(savedInstanceState: Bundle?) {
        if (isFirstLaunch(savedInstanceState)) {
            // The presenter receives `expandBottomSheet` as its callback and decides when to call
            // it.
            errorPresenter.enterWithExpand(this, ::expandBottomSheet)
        } else {
            errorPresenter.enterWithShrink(this, ::expandBottomSheet)
        }
    }

    private fun attachPresenter() {
        errorPresenter.attachEnterCallback(this)
    }

    private fun registerBackPressedCallback() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun unregisterBackPressedCallback() {
        backPressedCallback.remove()
    }

    private fun setupApplyButton() {
        binding.applyButton.setClickAction {
            // Retry happens only when the fragment has arguments; otherwise the click does
            // nothing.
            if (arguments != null) {
                applyFormsNavigator.navigateToLoadingFromError()
            }
        }
    }

    private fun setupViews() {
        binding.header.setTitle(resources.getString(R.string.apply_error_title))
        binding.header.setBackArrowVisible(false)

        binding.applyOutsideBottomSheetView.setClickAction {
            navigateBack()
        }
    }

    fun navigateBack() {
        // The lambda runs as the presenter's completion step, so the sheet closes only after its
        // animation.
        errorPresenter.expandBottomSheet(this) {
            applyFormsAnimator.closeBottomSheet()
        }
    }

    /**
     * Runs the block with the binding as receiver; a null result throws IllegalStateException, and
     * a call before inflation throws UninitializedPropertyAccessException.
     */
    fun <T> withBinding(doSMth: ApplyErrorBinding.() -> T?): T =
        with(binding, doSMth) ?: throw IllegalStateException("ApplyErrorFragmentBinding not initialised")
}
