/*
 * Runs the job alert creation screen. It reads the search parameters from the intent extras, binds
 * a data-bound layout to CreateAlertViewModel and hands those parameters to the view model. It
 * then reacts to the view model's LiveData by showing an invalid-data dialog, showing or hiding a
 * push-notification confirmation bottom sheet, or finishing with OK. Back presses and the
 * toolbar's up button share one exit path, and that path may show a feedback form instead of
 * closing. Location picker results come back through onActivityResult to the location field.
 */
package com.stepstone.feature.alerts.screen.create

import analytics2.ApplySource
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.database.SearchType
import app.extensions.openUrl
import app.resource.ids.DrawableIds
import app.resource.ids.LayoutIds
import app.resource.ids.StringResourceIds
import app.search.binding.IdentifierProvider
import app.search.binding.TextEditorCallback
import bottomsheet.ConfirmationBottomSheet
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.alerts.FeedbackFormProvider
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import databinding.ActivityCreateAlertBinding
import injection.ServiceLocator
import java.io.Serializable
import toothpick.ktp.delegate.EagerDelegateProvider
import ui.dialog.InvalidDataDialog

internal class CreateAlertActivity : SCActivity(), IdentifierProvider {

    @Suppress("DEPRECATION")
    private val viewModel: CreateAlertViewModel by lazy {
        // The view model is built lazily, so it is created on first use in bindContentView, using
        // the factory from ServiceLocator.
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(CreateAlertViewModel::class.java)
    }

    /**
     * Each extra is read with a safe cast, so a missing key or a value of the wrong type gives
     * null instead of throwing.
     */
    private val searchType: SearchType? by lazy { intent?.extras?.get("searchType") as? SearchType }

    private val searchId: Serializable? by lazy { intent?.extras?.get("searchId") as? Serializable }

    private val customSearchCriteria: SearchCriteria? by lazy { intent?.extras?.get("customSearchCriteria") as? SearchCriteria }

    /**
     * A missing or wrongly typed source falls back to ApplySource.NONE, so this value is never
     * null.
     */
    private val jobAgentSource by lazy { intent?.extras?.get("jobAgentSource") as? ApplySource ?: ApplySource.NONE }

    private val feedbackFormProvider: FeedbackFormProvider by EagerDelegateProvider(FeedbackFormProvider::class.java)

    private val legalTextProvider: SCClickableLegalTextProvider by EagerDelegateProvider(SCClickableLegalTextProvider::class.java)

    private val navigator: AlertNavigator by EagerDelegateProvider(AlertNavigator::class.java)

    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    override fun isOrientationAllowed() = false

    override fun getIdentifier(): String = "alert"

    /**
     * Assigned in bindContentView; any use before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCreateAlertBinding

    private var invalidDataDialog: AlertDialog? = null

    /**
     * Non-null exactly while this class considers the confirmation sheet shown; onResume relies on
     * this.
     */
    private var bottomSheet: ConfirmationBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be bound first, because initViews and the observers all go through
        // binding.
        bindContentView()
        initViews()

        viewModel.initialize(jobAgentSource, customSearchCriteria, searchId, searchType)
        observeViewModel()
        feedbackFormProvider.initializeQualtrics(this)
    }

    override fun onResume() {
        super.onResume()
        // A sheet still held on resume means the confirmation was pending, so the view model is
        // asked to toggle push notifications again.
        if (bottomSheet != null) viewModel.togglePushNotifications()
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Each resume without a rotation reports the job agent source again.
     */
    override fun onResumedWithoutRotation() {
        viewModel.trackJobAgentSource()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)

        actionBar.setHomeAsUpIndicator(DrawableIds.ic_clear)
        actionBar.setTitle(StringResourceIds.jobalert_create_alert_screen_title);
    }

    override fun onNavigationBack() {
        handleBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the location input, which starts its activities through the
        // callback set in initViews.
        binding.locationInput.dispatchActivityResult(requestCode, resultCode, data)
    }

    private fun bindContentView() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_create_alert)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun initViews() {
        val clickableText = legalTextProvider.buildTermsAndPrivacyText(legalLabelRes()) { openUrl(it) }
        binding.alertEmail.setSpannableText(clickableText)
        binding.alertEmail.setEditTextValidator(EmailValidator())

        // The call goes through binding.viewModel, so a click does nothing if that field is null.
        binding.submitButton.setOnClickListener { binding.viewModel?.createAlert() }

        binding.locationInput.setContainer(object : TextEditorCallback {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@CreateAlertActivity.startActivityForResult(intent, requestCode)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.showErrorData.observe(this, Observer { setInvalidDataDialogVisible(it) })
        // Both LiveData drive the same sheet, so whichever emits last decides whether it is
        // visible.
        viewModel.frequencyEnabledLiveData.observe(this, Observer { setPushNotificationsSheetVisible(it) })
        viewModel.pushNotificationsEnabledEnabledLiveData.observe(this, Observer { setPushNotificationsSheetVisible(it) })
        viewModel.eventLiveData.observe(this, Observer {
            // Only Dismissed is acted on; every other event is ignored here.
            if (it == CreateAlertViewModel.Event.Dismissed) {
                navigator.finishWithOk()
            }
        })
    }

    /**
     * The German language setting selects the updated legal label, and any other language gets the
     * job alert terms label.
     */
    private fun legalLabelRes() =
        if (preferencesRepository.getLanguage() == "de") StringResourceIds.generic_legal_label_updated else StringResourceIds.job_alert_creation_terms

    private fun handleBack() {
        // When showFeedbackForm returns true, the form has taken over and the screen stays open.
        // Otherwise the keyboard is hidden before finishing.
        if (!feedbackFormProvider.showFeedbackForm(this)) {
            softKeyboardUtil.hideKeyboard(this)
            navigator.finishWithResult()
        }
    }

    private fun setInvalidDataDialogVisible(visible: Boolean) {
        if (visible) {
            // The dialog's callback calls viewModel::hideError, which is expected to emit false
            // and clear the reference below.
            invalidDataDialog = InvalidDataDialog.createInvalidDataDialog(this, viewModel::hideError).show()
        } else {
            invalidDataDialog?.takeIf { it.isShowing }?.dismiss()
            invalidDataDialog = null
        }
    }

    private fun setPushNotificationsSheetVisible(visible: Boolean) {
        if (visible) {
            // Guards against stacking sheets when both LiveData emit true, for example true from
            // one and then true from the other.
            if (bottomSheet == null) {
                bottomSheet = ConfirmationBottomSheet().apply {
                    setOnConfirmListener {
                        // With the email field visible, the switch is unchecked directly in the
                        // UI; otherwise the view model clears the setting.
                        if (binding.alertEmail.visibility == View.VISIBLE) {
                            binding.pushSwitch.isChecked = false
                        } else {
                            viewModel.uncheckPushNotifications()
                        }
                    }

                    show(supportFragmentManager, "")
                }

            }
        } else {
            // The listener is cleared before dismissing, so a late confirm cannot reach this
            // activity.
            bottomSheet?.clearOnConfirmListener()
            bottomSheet?.dismiss()
            // Clearing the field lets the next true emission create a fresh sheet and stops
            // onResume from toggling.
            bottomSheet = null
        }
    }
}
