/*
 * Shows an external application form in a web view inside a bottom sheet, built on the shared
 * apply web-view fragment. When the view is created, the fragment sets the title and collapses the
 * form navigation bar. It also wires the header back arrow and the sheet callbacks to reload the
 * listing, and registers a back handler that asks before leaving. A tap outside the sheet offers a
 * mark-as-applied dialog held in a SingleLiveEvent, which onDestroyView dismisses and clears.
 * Submitting shows the file status, and a saved file reports the new status and opens the
 * completion screen.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import app.apply.animation.AtsiApplyButtonController
import app.bottomsheet.BottomSheetController
import app.extensions.dumpBundle
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.ui.utils.webview.SCWebView
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import di.ServiceLocator
import dialog.AlertDialogs
import event.SingleLiveEvent
import app.search.tracking2.setClickAction
import app.model.ApplyStatusModel
import res.R
import toothpick.ktp.delegate.EagerDelegateProvider

class ApplyAtsiFragment : AbstractApplyWebViewFragment() {

    private val applyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)

    /**
     * Null when the argument is absent or not a String; it is passed as-is to loadListing and
     * showApplyComplete.
     */
    private val jobApplicationId: String? by lazy {
        arguments?.get("jobApplicationId") as? String
    }

    /**
     * Read once from the shared ViewModel on first use, so later uses keep that first value.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        sharedViewModel.getApplyTypeDetails()
    }

    /**
     * Scoped to the hosting activity, so the instance is shared with other fragments of that
     * activity.
     */
    private val sharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(ApplySharedViewModel::class.java)
    }

    /**
     * Accessing this throws IllegalArgumentException if the argument is missing or not a String,
     * with key presence and a dump of the arguments in the message.
     */
    private val redirectUrl: String by lazy {
        requireNotNull(arguments?.get("redirectUrl") as? String) {
            "Value for key 'redirectUrl' was null. Key present: '${arguments?.containsKey("redirectUrl")}'. Arguments: ${arguments.dumpBundle()}"
        }
    }

    private val markAsAppliedPresenter: AtsiApplyButtonController by lazy {
        applyFormsAnimatorProvider.createSimpleAnimator()
    }

    private val dialogs: SingleLiveEvent<Dialog> = SingleLiveEvent()

    /**
     * Enabled from creation, so every back press shows the go-back dialog first. Without disabling
     * it on confirm, the re-sent back press would land here again and reopen the dialog.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AlertDialogs.createGoBackDialog(requireContext(), primaryDialogAction = {
                // Disable this callback so the activity handles the back press itself
                isEnabled = false
                activity?.onBackPressed()
            }).show()
        }
    }

    fun setCoordinatorTouchPassingEnabled(enabled: Boolean) {
        webViewHolder.get()?.setCoordinatorLayoutTouchPassingEnabled(enabled)
    }

    private fun adjustLayoutForBottomSheet() {
        // A height of zero hides the navigation bar, and the parent layout plus zero bottom
        // padding let the sheet fill the space.
        webApplyFormNavigationBar.updateLayoutParams { height = 0 }
        binding.applyFragmentParentLayout.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
        binding.applyBottomSheetView.updatePadding(bottom = 0)
    }

    override fun submitApplication() {
        embeddedPresenter.showFileStatus(applyTypeDetails.listing, applyTypeDetails.isNative)
    }

    /**
     * The host argument is ignored; the title is always the step-two string.
     */
    override fun updateHost(host: String?) {
        binding.apply {
            header.setTitle(resources.getString(R.string.apply_step_2_title))
        }
    }

    override fun showFileSaved(applyStatus: ApplyStatusModel, notificationText: String?) {
        activityInterface?.onApplyStatusChanged(applyStatus)
        navigator.showApplyComplete(applyTypeDetails.listing, binding.applyBottomSheetView, "0", jobApplicationId, applyTypeDetails.recommendations)
    }

    private fun provideMarkAsAppliedPopupBehaviour() {
        // Confirming reloads the listing, declining cancels through the shared ViewModel, and
        // dismissing hides the event's value.
        dialogs.value = AlertDialogs.createMarkAsAppliedDialog(
            requireContext(),
            primaryDialogAction = {
                loadListing(applyTypeDetails.listing, applyTypeDetails.isNative, jobApplicationId)
            },
            negativeDialogAction = {
                sharedViewModel.onApplyCancelled()
            },
            dismissDialogAction = {
                dialogs.hide()
            }
        )

        dialogs.observe { it.show() }
    }

    private fun setUpBottomSheetCallback() {
        // Uses the same reload and cancel actions as the outside-tap dialog; the touch listener is
        // attached before the controller is added as a sheet callback.
        BottomSheetController(requireContext(), binding.header, positiveButtonCallback = {
            loadListing(applyTypeDetails.listing, applyTypeDetails.isNative, jobApplicationId)
        }, negativeButtonCallback = {
            sharedViewModel.onApplyCancelled()
        }).apply { attachTouchListener() }.let { controller ->
            binding.applyBottomSheetView.addCallback(controller)
        }
    }

    private fun setUpHeader() {
        binding.header.setBackArrowVisible(true)
        binding.header.setBackClickListener {
            loadListing(applyTypeDetails.listing, applyTypeDetails.isNative, jobApplicationId)
        }

        setUpBottomSheetCallback()
    }

    override fun refreshWebView() {
        // this does nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition stays on hold; onViewCreated hands this fragment to the animator's
        // setupEnterTransition.
        postponeEnterTransition()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any dialog still held, then clears it so it does not outlive the view.
        dialogs.observe { it.dismiss() }
        dialogs.clear()

        // Stops intercepting back presses once the view is gone; onViewCreated adds it again.
        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateHost(null)
        adjustLayoutForBottomSheet()
        setUpHeader()

        binding.applyOutsideBottomSheetView.setClickAction(::provideMarkAsAppliedPopupBehaviour)

        markAsAppliedPresenter.setupEnterTransition(this)

        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun closeFragment() {
        // Closing the sheet is passed as a lambda to the button animator rather than run directly.
        markAsAppliedPresenter.showAtsiButton(this) {
            applyFormsNavigator.closeBottomSheet()
        }
    }

    override fun initializeViews() {
        // With no attached activity, no web view is created; the URL is loaded before setupWebView
        // receives the view.
        activity?.let {
            val webView = SCWebView(it, null)
            webView.loadUrl(redirectUrl)
            setupWebView(webView)
        }
    }
}
