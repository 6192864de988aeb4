/*
 * Hosts the form for adding or editing a single education entry, with SCBuildEducationViewModel
 * holding the field state. onCreate inflates the binding, attaches the view model and the
 * back-press callback, and subscribes to degree-choice events and the title. Only on a fresh start
 * does it hand the view model the qualifications list and the optional item from the intent
 * extras. Degree-choice events open the degree picker, show a generic error, or finish with
 * RESULT_OK. Back press asks for confirmation while any field holds input.
 */
package com.stepstone.feature.profile.presentation.education.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel
import databinding.ActivityBuildEducationBinding
import app.extensions.ensureExhaustive
import app.extensions.dumpBundle
import injection.ServiceLocator
import app.resources10.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider
import javax.inject.Inject

class SCBuildEducationActivity : SCActivity() {

    /**
     * Assigned in setUpBinding during onCreate, so reading it any earlier throws.
     */
    lateinit var binding: ActivityBuildEducationBinding

    @Inject
    lateinit var navigator: SCEducationNavigator

    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    /**
     * Yields null when the extra is absent or has another type, and that null goes to
     * bindEducationItem unchanged.
     */
    private val educationToEdit by lazy {
        intent?.extras?.get("education_to_edit") as? SCEducationItemModel
    }

    // Required extra: fails with a descriptive message when it is missing
    @Suppress("UNCHECKED_CAST")
    private val qualifications: List<SCQualificationsDictionaryModel> by lazy {
        val key = "education_qualifications"
        val value = intent?.extras?.get(key) as? List<SCQualificationsDictionaryModel>
        // The message records whether the key existed at all, which tells a missing key apart from
        // a value that is null or not a List.
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
        }
    }

    /**
     * Created on first use, which is after onCreate, and ViewModelProvider returns the same
     * instance after a configuration change, so edits survive rotation.
     */
    private val viewModel: SCBuildEducationViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(SCBuildEducationViewModel::class.java)
    }

    override fun onResumedWithoutRotation() {
        viewModel.onCancel()
    }

    private fun applyTitle(title: String) {
        setTitle(title)
    }

    private fun setUpBinding() {
        binding = ActivityBuildEducationBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // The callback is created enabled, so it intercepts every back press until it disables
        // itself.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun showWorkExperienceAlert() {
        AlertDialog.Builder(this)
            .setTitle(getString(StringIds.profile_work_experience_alert_title))
            .setMessage(getString(StringIds.profile_work_experience_alert_text))
            .setPositiveButton(StringIds.alert_button_back) { _, _ -> finish() }
            .setNegativeButton(StringIds.generic_cancel) { _, _ -> }
            .show()
    }

    /**
     * The list has no click listener, so tapping only checks a row, and the choice is read when
     * Save is pressed. For example, with rows A, B, C and selectedQualification 1, tapping C and
     * saving calls selectQualificationAt(2). If nothing is checked, checkedItemPosition is -1.
     */
    private fun showDegreePicker(qualificationList: List<String>, selectedQualification: Int) {
        AlertDialog.Builder(this)
            .setTitle(StringIds.profile_education_add_education_degree)
            .setSingleChoiceItems(
                qualificationList.toTypedArray(),
                selectedQualification,
                null
            )
            .setPositiveButton(StringIds.generic_save) { dialog, _ ->
                val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                viewModel.selectQualificationAt(selectedPosition)
            }
            .setNegativeButton(StringIds.generic_cancel, null)
            .show()
    }

    /**
     * Called only on a fresh start, so a view model kept across recreation is not reset to the
     * intent data.
     */
    private fun loadInitialData() {
        // First access to the lazy qualifications property, which throws if the required extra is
        // missing.
        viewModel.educationQualificationList = qualifications
        viewModel.bindEducationItem(educationToEdit)
    }

    private fun observeViewModel() {
        viewModel.degreeChoicesEvent.observe(this, viewModelObserver)
        viewModel.buttonTitle.observe(this, Observer(::applyTitle))
    }

    private val viewModelObserver =
        Observer<SCBuildEducationViewModel.DegreeChoicesEvent> { dialogEvent ->
            when (dialogEvent) {
                is SCBuildEducationViewModel.DegreeChoicesEvent.ShowDegreeChoices -> {
                    // Hides the keyboard first so the dialog does not appear over it.
                    softKeyboardUtil.hideKeyboard(this)
                    showDegreePicker(
                        dialogEvent.qualificationList,
                        dialogEvent.selectedQualification
                    )
                }

                SCBuildEducationViewModel.DegreeChoicesEvent.HideDegreeChoices -> showGenericErrorMessage()

                // Finishing with RESULT_OK tells a caller such as SCEducationActivity to reload
                // its list.
                SCBuildEducationViewModel.DegreeChoicesEvent.DismissDegreeChoices -> returnToEducationList()
            }.ensureExhaustive
        }

    private fun returnToEducationList() {
        setResult(RESULT_OK)
        finish()
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // With input present, the alert's back button finishes the screen and its cancel
            // button leaves it open.
            if (viewModel.hasAnyFieldFilled()) {
                showWorkExperienceAlert()
            } else {
                // Disabling this callback first lets onBackPressed reach the default handling
                // instead of re-entering this method in a loop.
                isEnabled = false
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpBinding()
        observeViewModel()
        // savedInstanceState is null only on a fresh start, so initial data is loaded exactly
        // once.
        if (savedInstanceState == null) {
            loadInitialData()
        }
    }
}
