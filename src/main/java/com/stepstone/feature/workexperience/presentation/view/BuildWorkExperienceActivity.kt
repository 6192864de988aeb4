/*
 * Hosts the screen for adding or editing a work-experience entry and binds the layout to a
 * WorkExperienceViewModel2. On create, it loads any entry passed in the intent and observes the
 * view model's events and action label. Events open autocomplete or date dialogs through the
 * navigator, and autocomplete picks come back through onActivityResult into the view model. Back
 * presses ask for confirmation while the view model reports input.
 */
package com.stepstone.feature.workexperience.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator
import im.ServiceLocator
import iw.WorkExperienceBinding
import mw.YearMonth
import workexperience.viewmodel.WorkExperienceViewModel2
import app.ui.components.createWorkExperienceAlertDialog
import app.extensions.dumpBundle
import app.extensions.ensureExhaustive
import app.model.AutoSuggestModel
import javax.inject.Inject

class BuildWorkExperienceActivity : SCActivity() {

    @Inject
    lateinit var navigator: WorkExperienceNavigator

    /**
     * The view model is keyed by screenType, so each screen type gets its own instance in this
     * activity's store.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(KeyedViewModelFactory::class.java, this))
            .get(screenType, WorkExperienceViewModel2::class.java)
    }
    private val screenType: String by lazy {
        // A missing or non-String extra falls back to "workExperienceForProfile".
        val value: String? = intent?.extras?.get("screenType") as? String ?: "workExperienceForProfile"
        requireNotNull(value) {
            "Value for key 'screenType' was null. Key present: '${intent?.extras?.containsKey("screenType")}'. Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
        }
    }
    private val workExperienceToEdit by lazy {
        // This is null when the extra is absent or not a WorkExperienceModel; the value is handed
        // to loadModel in onCreate.
        intent?.extras?.get("work_experience_to_edit") as? WorkExperienceModel
    }
    private val stateObserver = Observer<WorkExperienceViewModel2.ScreenEvent> { handleViewEvent(it) }
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When input is present, the dialog is shown, and its callback calls
            // viewModel.onResume and then finishes the activity.
            if (viewModel.hasAnyInput()) {
                createWorkExperienceAlertDialog(this@BuildWorkExperienceActivity) {
                    viewModel.onResume()
                    finish()
                }.show()
            } else {
                // Disabling this callback first lets onBackPressed fall through to default
                // handling instead of re-entering this method.
                isEnabled = false
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WorkExperienceBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@BuildWorkExperienceActivity
            vm = viewModel
        }
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        with(viewModel) {
            loadModel(workExperienceToEdit)
            events.observe(this@BuildWorkExperienceActivity, stateObserver)
            // The view model's action label becomes the activity title each time it changes.
            actionLabel.observe(this@BuildWorkExperienceActivity) { label -> applyTitle(label) }
        }
    }

    override fun onResumedWithoutRotation() {
        // Each resume that the base activity reports as not following a rotation notifies the view
        // model as if close had been clicked.
        viewModel.onCloseClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results carrying an AutoSuggestModel under "autoSuggestItem" are used;
        // request code 46 updates the job title, 47 updates the company name, and any other code
        // is ignored.
        if (resultCode == RESULT_OK && data != null && data.hasExtra("autoSuggestItem")) {
            val selectedItem = data.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel ?: return
            when (requestCode) {
                46 -> viewModel.onJobTitleChanged(selectedItem.description)
                47 -> viewModel.onCompanyNameChanged(selectedItem.description)
            }
        }
    }

    /**
     * The when is used as a value through ensureExhaustive, so the compiler requires every
     * ScreenEvent subtype to be covered here.
     */
    private fun handleViewEvent(event: WorkExperienceViewModel2.ScreenEvent) {
        when (event) {
            is WorkExperienceViewModel2.ScreenEvent.ShowJobTitleSuggestion -> navigator.openJobTitleAutoComplete(event.storedJobTitle)
            is WorkExperienceViewModel2.ScreenEvent.ShowCompanySuggestion -> navigator.openCompanyAutoComplete(event.storedCompanyName)
            is WorkExperienceViewModel2.ScreenEvent.ShowStartDatePicker -> navigator.showDateRangeDialog(event.startDateModel) { month, year ->
                // month is zero-based, so it is increased by 1 to create YearMonth
                viewModel.onStartDateChanged(YearMonth(month.inc(), year))
            }

            is WorkExperienceViewModel2.ScreenEvent.ShowEndDatePicker -> navigator.showDateRangeDialog(event.endDateModel) { month, year ->
                // month is zero-based, so it is increased by 1 to create YearMonth
                viewModel.onEndDateChanged(YearMonth(month.inc(), year))
            }

            WorkExperienceViewModel2.ScreenEvent.HideSuggestions -> {
                // This reports RESULT_OK to the caller and closes the screen.
                setResult(RESULT_OK)
                finish()
            }

            // ShowNothing only hides the soft keyboard.
            WorkExperienceViewModel2.ScreenEvent.ShowNothing -> ServiceLocator.getInstance(SCSoftKeyboardUtil::class.java).hideKeyboard(this)
        }.ensureExhaustive
    }

    private fun applyTitle(label: String) = setTitle(label)

    companion object
}
