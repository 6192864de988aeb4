/*
 * Drives the screen for editing one saved alert, whose id must arrive as a String extra on the
 * launching intent. onCreate binds the layout to EditAlertViewModel, wires the text editor and
 * save button, asks the view model to load the alert, then observes it. Saving is left to the view
 * model: a Done action hides the keyboard and finishes through the navigator, while a failed save
 * raises a flag that shows an invalid-data dialog. Dismissing that dialog tells the view model,
 * which clears the flag, and that closes the dialog and drops its reference here.
 */
package com.stepstone.feature.alerts.screen.edit

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.extensions.dumpBundle
import app.resource.ids.DrawableIds
import app.resource.ids.LayoutIds
import app.resource.ids.StringResourceIds
import app.search.binding.IdentifierProvider
import app.search.binding.TextEditorCallback
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import databinding.ActivityEditAlertBinding
import di.ServiceLocator
import toothpick.ktp.delegate.EagerDelegateProvider
import ui.dialog.InvalidDataDialog

class EditAlertActivity : SCActivity(), IdentifierProvider {

    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))
            .get(EditAlertViewModel::class.java)
    }
    /**
     * Resolved lazily on first use in onCreate, so a missing extra fails there with an
     * IllegalArgumentException whose message lists the whole intent and its extras.
     */
    private val alertId: String by lazy {
        val key = "alertId"
        // Only a String extra is accepted; anything else counts as missing
        requireNotNull(intent?.extras?.get(key) as? String) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
        }
    }

    override fun getIdentifier(): String = "alert"

    private val navigator: AlertNavigator by EagerDelegateProvider(AlertNavigator::class.java)

    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    /**
     * Kept so that when the flag goes back to false the same dialog can be dismissed and released.
     */
    private var dialog: AlertDialog? = null

    private var backEnabled: Boolean = false

    private lateinit var binding: ActivityEditAlertBinding

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)

        actionBar.setTitle(StringResourceIds.jobalert_edit_alert_screen_title)
        actionBar.setHomeAsUpIndicator(DrawableIds.ic_back)
    }

    override fun onNavigationBack() = closeScreen()

    override fun onResumedWithoutRotation() {
        viewModel.trackScreen()
    }

    override fun isOrientationAllowed() = backEnabled

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The text editor starts activities through the callback set in initViews, so their
        // results must be passed back to it here.
        binding.textEditor.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initViews and before any result is forwarded, because both use the
        // lateinit binding.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_edit_alert)

        // Without a lifecycle owner, LiveData used in the layout bindings would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        initViews(binding)

        // Called after the view model is attached to the binding, so the loaded criteria and
        // frequency reach the bound views.
        viewModel.loadAlert(alertId)

        observeViewModel()
    }

    private fun initViews(binding: ActivityEditAlertBinding) {
        binding.textEditor.setContainer(object : TextEditorCallback {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@EditAlertActivity.startActivityForResult(intent, requestCode)
            }
        })

        binding.saveButton.setOnClickListener { binding.viewModel?.saveAlert() }
    }

    private fun observeViewModel() = viewModel.run {
        invalidInputDialogState.observe(this@EditAlertActivity) { shouldShow ->
            updateInvalidInputDialog(shouldShow)
        }

        screenActions.observe(this@EditAlertActivity) { screenAction ->
            when (screenAction) {
                EditAlertViewModel.ScreenAction.Done -> closeScreen()
            }
        }
    }

    private fun closeScreen() {
        // Hidden before finishing so the soft keyboard does not stay open over the previous
        // screen.
        softKeyboardUtil.hideKeyboard(this)
        navigator.finishWithResult()
    }

    private fun updateInvalidInputDialog(show: Boolean) {
        if (show) {
            // Each true value builds a new dialog whose dismiss callback reports back to the view
            // model, which sets the state false and reaches the branch below.
            dialog = InvalidDataDialog
                .createInvalidDataDialog(this, viewModel::invalidInputDialogDismissed)
                .show()
        } else {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            dialog = null
        }
    }

}
