/*
 * Shows the screening-questions step of an apply bottom sheet, built on a questionnaire form with
 * an added header, privacy footer and apply button. Clicking apply sends the activity-shared job
 * application and the current form answers to a screen view model. That view model's states switch
 * the button between idle and sending, and its events drive navigation to the completion screen,
 * messages, form reloads or exit confirmation. Back presses open a go-back dialog that dismisses
 * the sheet at a height taken from the arguments.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import applyflow.ApplyActivityInterface
import applyflow.ApplyLoadingCallbacks
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyScreeningQuestionsViewModel
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFragment
import app.apply.binding.ApplyScreeningQuestionsBinding
import app.apply.binding.QuestionnaireBinding
import di.ServiceLocator
import dialog.AlertDialogs
import logging.Logger
import app.model.ApplyStatusModel
import app.resources12.Layouts
import app.resources12.StringResources
import toothpick.ktp.delegate.EagerDelegateProvider
import app.search.tracking2.setClickAction
import app.extensions.exhaustive

class ApplyScreeningQuestionsFragment : QuestionnaireFormFragment(), ApplyLoadingCallbacks {

    /**
     * Read from the shared view model on first use and then fixed for this fragment instance, so
     * the bottom sheet controller built from it sees the same value.
     */
    private val applyTypeDetails by lazy {
        sharedViewModel.getApplyTypeDetails()
    }

    override val layoutResId: Int
        get() = Layouts.apply_screening_questions_fragment

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * the job application it holds.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.get(ViewModelFactory::class.java))
            .get(ApplySharedViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with other
     * screens.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(ApplyScreeningQuestionsViewModel::class.java)
    }
    private val applyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)
    /**
     * Created lazily on first use, after injection has filled the animator provider, and reused
     * for the enter transition, back dismissal and exit confirmation.
     */
    private val bottomSheetController by lazy { applyFormsAnimatorProvider.createApplyFormsExpandAnimator(applyTypeDetails) }
    private val applyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val navigator by EagerDelegateProvider(ApplyNavigator::class.java)
    private val trackerManager by EagerDelegateProvider(SCTrackerManager::class.java)

    lateinit var binding: ApplyScreeningQuestionsBinding
    lateinit var bindingForm: QuestionnaireBinding

    /**
     * Enabled from the start, added in onViewCreated and removed in onDestroyView, so a recreated
     * view does not stack extra callbacks on the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AlertDialogs.createGoBackDialog(
                requireContext()
            ) {
                // Disabling first means the dispatcher skips this callback during dismissal, so
                // another back press cannot open a second dialog.
                isEnabled = false
                // requireArguments throws if the fragment was created without arguments; a missing
                // height key yields 0.
                bottomSheetController.setBottomSheetHeightAndDismiss(
                    this@ApplyScreeningQuestionsFragment,
                    requireArguments().getInt("bottomsheetheight")
                )
            }.show()
        }
    }

    /**
     * Only native apply types move on here; for any other type a Navigate event leaves the screen
     * as it is.
     */
    private fun navigateToNextStep(apiId: String, sessionId: String) {
        if (applyTypeDetails.isNative) {
            navigator.showApplyComplete(
                listingModel = applyTypeDetails.listing,
                bottomSheet = binding.applyBottomSheetView,
                numberOfDocuments = apiId,
                followDescription = sessionId,
                searchAndListingTrackingInfo = applyTypeDetails.recommendations
            )
        }
    }

    private fun showMessage(message: Message) {
        notificationUtil.show(message, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegates above come from the activity's scope, as for the sheet's other screens.
        ServiceLocator.inject(this, requireActivity())
        postponeEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.log("onCreateView: $this")
        trackerManager.log("Creating view for fragment: ${ApplyScreeningQuestionsFragment::class.java.simpleName}")
        binding = ApplyScreeningQuestionsBinding
            .inflate(inflater, container, false)
        // Binds the questionnaire views inside the same root, so the form container must be part
        // of this layout.
        bindingForm = QuestionnaireBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before the view is torn down so back presses no longer reach a dialog built on a
        // dead view.
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupApplyButton()
        addPrivacyPolicyView()
        bottomSheetController.prepareEnterTransition(this)
        // When hostActivity returns null, no back handling is registered for this view.
        hostActivity()?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        observeAll()
    }

    private fun addPrivacyPolicyView() {
        // Inflated straight into the base form's footer container, and the base class is then told
        // that footer content was added.
        layoutInflater.inflate(Layouts.apply_screening_questions_privacy_policy, footerContainer())
        onFooterContentAdded()
    }

    /**
     * Disables the layout and form while sending and swaps the apply button for its progress
     * variant.
     */
    private fun setSendingState() {
        binding.applyFragmentParentLayout.isEnabled = false
        bindingForm.formContainer.isEnabled = false
        binding.applyButton.visibility = View.GONE
        binding.applyButtonSendingVariant.visibility = View.VISIBLE
        binding.applyButtonSendingVariant.showProgress()
    }

    private fun setIdleState(labelRes: Int) {
        binding.applyFragmentParentLayout.isEnabled = true
        bindingForm.formContainer.isEnabled = true
        binding.applyButton.visibility = View.VISIBLE
        // The label comes from the Idle state, so the view model chooses the button text.
        binding.applyButton.text = getString(labelRes)
        binding.applyButtonSendingVariant.visibility = View.GONE
    }

    private val activityInterface: ApplyActivityInterface?
        get() = if (isAdded) context as ApplyActivityInterface else null

    /**
     * Unlike navigateToNextStep, this path has no native check: it reports the status first and
     * then always shows the completion screen.
     */
    private fun navigateToResult(status: ApplyStatusModel, apiId: String, sessionId: String) {
        activityInterface?.onApplyStatusChanged(status)
        navigator.showApplyComplete(
            listingModel = applyTypeDetails.listing,
            bottomSheet = binding.applyBottomSheetView,
            numberOfDocuments = apiId,
            followDescription = sessionId,
            searchAndListingTrackingInfo = applyTypeDetails.recommendations
        )
    }

    private fun observeMessages() {
        viewModel.events().observe(viewLifecycleOwner) { event ->
            when (event) {
                is ApplyScreeningQuestionsViewModel.Event.Action -> {
                    // Calling exhaustive on the inner when makes it an expression, so the compiler
                    // requires a branch for every Action subtype.
                    when (event) {
                        is ApplyScreeningQuestionsViewModel.Event.Action.Navigate -> {
                            navigateToNextStep(event.data.first, event.data.second)
                        }
                        is ApplyScreeningQuestionsViewModel.Event.Action.NavigateWithResult -> {
                            navigateToResult(event.status, event.data.first, event.data.second)
                        }
                        is ApplyScreeningQuestionsViewModel.Event.Action.ExitConfirmation -> {
                            showExitConfirmation()
                        }
                    }.exhaustive
                }
                is ApplyScreeningQuestionsViewModel.Event.ShowMessage -> {
                    showMessage(Message(event.text))
                }
                is ApplyScreeningQuestionsViewModel.Event.Reload -> {
                    reloadForm(event.value)
                }
            }
        }
    }

    private fun observeEvents() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again for a new view.
        viewModel.states().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApplyScreeningQuestionsViewModel.ViewState.Idle -> {
                    setIdleState(state.labelRes)
                }
                is ApplyScreeningQuestionsViewModel.ViewState.Sending -> {
                    setSendingState()
                }
            }
        }
    }

    private fun observeAll() {
        observeMessages()
        observeEvents()
    }

    private fun sendApplication() {
        // Answers are read when the button is clicked, so they reflect what the form holds at that
        // moment.
        viewModel.sendApplication(sharedViewModel.getJobApplication(), formAnswers())
    }

    private fun setupApplyButton() {
        binding.applyButton.setClickAction { sendApplication() }
    }

    private fun setupHeader() {
        binding.header.setTitle(resources.getString(StringResources.apply_step_2_title))
        binding.header.setBackArrowVisible(true)
    }

    /**
     * Expands the sheet and closes it through the forms navigator in the completion callback; it
     * is reached from the ExitConfirmation event and from onCancel.
     */
    fun showExitConfirmation() {
        bottomSheetController.expandBottomSheet(this) {
            applyFormsNavigator.closeBottomSheet()
        }
    }

    override fun onCancel() {
        showExitConfirmation()
    }
}
