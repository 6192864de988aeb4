/*
 * Turns profile-section actions into screen changes for one host activity. Most methods build an
 * intent from an injected factory and start it from the activity. A few start it from a given
 * fragment, so the result returns to that fragment. The rest swap fragments into the section
 * container through the fragment util. No state is kept between calls beyond the injected
 * collaborators, so the methods can be called in any order.
 */
package com.stepstone.feature.profile.presentation.section.navigator

import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.model.AutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.SCIntentUtil
import app.model.ApplyState
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.profile.R
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAuthorizedFragment
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionNotAuthorizedFragment
import com.stepstone.feature.profile.presentation.workpreferences.AutoSuggestParams
import di.ActivityScope
import javax.inject.Singleton
import app.navigation.AttachmentIntents
import app.navigation.AutoCompleteIntents
import app.navigation.EducationIntents
import app.navigation.HelpIntents
import app.navigation.LanguagesIntents
import app.navigation.LoginIntents
import app.navigation.OnboardingIntents
import app.navigation.SettingsIntents
import app.navigation.TextInputIntents
import app.navigation.UserInfoViewIntents
import sectionview.ProfileSectionNavigatorMarker
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCProfileSectionNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginIntents,
    private val fragmentUtil: SCFragmentUtil,
    private val profileUpdateIntentFactory: UserInfoViewIntents,
    private val questionnaireIntentFactory: TextInputIntents,
    private val skillsIntentFactory: HelpIntents,
    private val settingsIntentFactory: SettingsIntents,
    private val fileManagerIntentFactory: AttachmentIntents,
    private val workExperienceIntentFactory: OnboardingIntents,
    private val educationIntentFactory: EducationIntents,
    private val languagesIntentFactory: LanguagesIntents,
    private val autoCompleteIntentFactory: AutoCompleteIntents,
    private val intentUtil: SCIntentUtil
) {
    fun openProfileUpdate() {
        activity.startActivity(profileUpdateIntentFactory.createUserInfoViewIntent(activity))
    }

    fun openQuestionnaire() {
        activity.startActivity(questionnaireIntentFactory.createTextInputIntent(activity))
    }

    fun openSkills() {
        activity.startActivity(skillsIntentFactory.createHelpScreenIntent(activity))
    }

    /**
     * Both file-manager entries use one factory and differ only in the type tag, "CV" here and
     * "OTHER" below; the third argument is passed as null in both.
     */
    fun openCvFileManager() {
        activity.startActivity(fileManagerIntentFactory.createAttachmentIntent(activity, "CV", null))
    }

    fun openOtherDocumentsFileManager() {
        activity.startActivity(fileManagerIntentFactory.createAttachmentIntent(activity, "OTHER", null))
    }

    fun openWorkExperience() {
        activity.startActivity(workExperienceIntentFactory.createOnboardingIntent(activity))
    }

    fun openEducation() {
        activity.startActivity(educationIntentFactory.createEducationIntent(activity))
    }

    fun openLanguages() {
        activity.startActivity(languagesIntentFactory.createLanguagesIntent(activity))
    }

    /**
     * The intent is started from the fragment, not the activity, so the result reaches that
     * fragment's onActivityResult under request code 57. The suggest model starts empty; only the
     * component type and the hint come from the params.
     */
    fun openWorkPreferences(fragment: SCFragment, autoSuggestParams: AutoSuggestParams) {
        fragment.startActivityForResult(
                autoCompleteIntentFactory.createSearchAutoCompleteIntent(
                        context = activity,
                        componentType = autoSuggestParams.type,
                        autoSuggestModel = AutoSuggestModel(),
                        autoSuggestHintResourceId = autoSuggestParams.hint
                ),
                57
        )
    }

    /**
     * Assigning flags replaces any flags the factory set with FLAG_ACTIVITY_SINGLE_TOP alone, so a
     * settings screen already on top is reused rather than stacked again. The method always
     * returns true.
     */
    fun openSettings(): Boolean {
        val settingsIntent = settingsIntentFactory.createSettingsScreenIntent(activity)
        settingsIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(settingsIntent)

        return true
    }
    /**
     * Replaces whatever is in the section container with a new authorized fragment built from the
     * section key, which may be null.
     */
    fun showAuthorizedSection(childFragmentManager: FragmentManager, sectionNameKey: String?) {
        fragmentUtil.replaceFragment(
                childFragmentManager,
                ProfileSectionAuthorizedFragment.newInstance(sectionNameKey),
                R.id.sc_fragment_profile_section_container_fragment_container,
                false
        )
    }

    /**
     * The result comes back to the activity under request code 10; openLogin below starts the same
     * intent without waiting for a result.
     */
    fun openLoginForResult() {
        activity.startActivityForResult(loginScreenIntentFactory.createLoginIntent(), 10)
    }

    fun openLoginWithEmail() {
        activity.startActivity(loginScreenIntentFactory.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized))
    }

    /**
     * Uses request code 3, and is also the path that openRegistrationForm takes.
     */
    fun openLoginWithUserModel(userModel: SCSocialLoginUserModel) {
        activity.startActivityForResult(loginScreenIntentFactory.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized(userModel)),
                3)
    }

    /**
     * Returns early when the marker fragment is already in the container, so repeated calls do not
     * rebuild it. Otherwise it replaces the current content in the same way the other show methods
     * do.
     */
    fun showAuthorizedPlaceholder(childFragmentManager: FragmentManager) {
        if (childFragmentManager.findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container)
                        is ProfileSectionNavigatorMarker)
            return

        fragmentUtil.replaceFragment(
                childFragmentManager,
                ProfileSectionNavigatorMarker(),
                R.id.sc_fragment_profile_section_container_fragment_container,
                false
        )
    }

    /**
     * The intent comes from the intent util, and the url is passed on unchanged.
     */
    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntentForUrl(url))
    }

    /**
     * Lets the user pick a CV file; the picked file comes back to the fragment's onActivityResult
     * under request code 45.
     */
    fun openFileManager(fragment: SCFragment) {
        fragment.startActivityForResult(intentUtil.createFileChooserIntent(), 45)
    }

    fun openLogin() {
        activity.startActivity(loginScreenIntentFactory.createLoginIntent())
    }

    /**
     * Opens the registration with what was found in the user's CV, as a new social user is sent
     * there.
     */
    fun openRegistrationForm(userRegisterModel: SCUserRegisterModel) {
        openLoginWithUserModel(SCSocialLoginUserModel(userRegisterModel, ApplyState.CompletedState))
    }

    /**
     * Puts a new not-authorized fragment into the same container the authorized variants use, so
     * only one of them is on screen at a time.
     */
    fun showNotAuthorizedSection(childFragmentManager: FragmentManager) {
        fragmentUtil.replaceFragment(
                childFragmentManager,
                SCProfileSectionNotAuthorizedFragment(),
                R.id.sc_fragment_profile_section_container_fragment_container,
                false
        )
    }
}
