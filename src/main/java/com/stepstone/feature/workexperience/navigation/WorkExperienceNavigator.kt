/*
 * Opens the screens and dialogs of the work-experience flow from one host activity. The company
 * and job-title searches both go through launchAutoComplete and differ only in their Params:
 * suggestion type, hint and request code. Adding and editing both open BuildWorkExperienceActivity
 * for a result. They are told apart by request code, and editing also passes the model as an
 * extra. All results come back through the activity's onActivityResult, so the codes must stay
 * distinct: 46 job title, 47 company, 48 edit, 49 add. Screen swaps replace the fragment in the
 * work-experience container through SCFragmentUtil.
 */
package com.stepstone.feature.workexperience.navigation

import android.content.Intent
import androidx.annotation.StringRes
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.workexperience.presentation.view.BuildWorkExperienceActivity
import daterange.DateFormatHelper
import daterange.DateRangeModel
import datepicker.DatePickerDialogFragment
import app.error3.ErrorConfig
import app.error3.SCCommonErrorScreenFragment as ErrorScreenFragment
import javax.inject.Singleton
import app.model.AutoSuggestModel
import app.navigation.AutoCompleteIntents
import app.resources6.StringResourceIds
import app.resources6.ViewIds
import scope.ActivityScope
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class WorkExperienceNavigator(
    private val activity: SCActivity,
    private val autoCompleteIntentFactory: AutoCompleteIntents,
    private val fragmentUtil: SCFragmentUtil
) {

    /**
     * A new Params is built on each call; request code 47 tags the returned result as a company
     * pick.
     */
    private fun companyParams() = Params(
        componentType = SCAutoCompleteType.Company,
        autoSuggestHintResourceId = StringResourceIds.profile_work_experience_add_experience_company_name,
        requestCode = 47
    )

    /**
     * Request code 46 tags the returned result as a job-title pick, separate from company's 47.
     */
    private fun jobTitleParams() = Params(
        componentType = SCAutoCompleteType.JobTittle,
        autoSuggestHintResourceId = StringResourceIds.profile_work_experience_add_experience_job_title,
        requestCode = 46
    )

    /**
     * The user's current text is passed as the AutoSuggestModel description, together with the
     * suggestion type and hint from params.
     */
    private fun launchAutoComplete(text: String, params: Params) {
        val intent = autoCompleteIntentFactory.createSearchAutoCompleteIntent(
            context = activity,
            componentType = params.componentType,
            autoSuggestModel = AutoSuggestModel(description = text),
            autoSuggestHintResourceId = params.autoSuggestHintResourceId
        )
        // The activity, not a fragment, receives the selection in onActivityResult under
        // params.requestCode.
        activity.startActivityForResult(intent, params.requestCode)
    }

    fun openCompanyAutoComplete(text: String) {
        launchAutoComplete(text, companyParams())
    }

    fun openJobTitleAutoComplete(text: String) {
        launchAutoComplete(text, jobTitleParams())
    }

    fun openBuildWorkExperience() {
        val intent = Intent(activity, BuildWorkExperienceActivity::class.java)
        // request code for adding a new work experience
        activity.startActivityForResult(intent, 49)
    }

    /**
     * The selected, min and max dates go to the picker as calendars. The listener receives the
     * picked month (zero-based) and year.
     */
    fun showDateRangeDialog(model: DateRangeModel, listener: (Int, Int) -> Unit) {
        val fragment = DatePickerDialogFragment.newInstance(
            DateFormatHelper.format(model.selectedDate),
            DateFormatHelper.format(model.minDate),
            DateFormatHelper.format(model.maxDate)
        )
        fragment.setOnDateSetListener(listener)
        // There is no tag, so this dialog cannot be found again by tag, and each call adds a new
        // dialog.
        fragment.show(activity.supportFragmentManager, null)
    }

    fun openEditWorkExperience(workExperience: WorkExperienceModel) {
        val intent = Intent(activity, BuildWorkExperienceActivity::class.java)
        // The model must fit in an Intent extra, and this key must match the one the receiving
        // activity reads.
        intent.putExtra("work_experience_to_edit", workExperience)
        // request code for editing an existing work experience
        activity.startActivityForResult(intent, 48)
    }

    fun showWorkExperienceListScreen() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            ViewIds.workExperienceFragmentContainer,
            false
        )
    }

    fun showEmptyWorkExperienceScreen() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            ErrorScreenFragment.newInstance(ErrorConfig.NoInternetError()),
            ViewIds.workExperienceFragmentContainer,
            false
        )
    }

    /**
     * Settings for one autocomplete launch: the suggestion type to search, the hint string
     * resource, and the request code the result returns with.
     */
    data class Params(
        val componentType: SCAutoCompleteType,
        @StringRes val autoSuggestHintResourceId: Int,
        val requestCode: Int
    )
}
