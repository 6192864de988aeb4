/*
 * Shows a signed-in user's profile hub: a header with name and email, a general group of buttons,
 * a files group with CV and other-documents buttons, and two embedded work-preference child
 * fragments. Eight injected presenters are attached with this fragment as their view and drive it
 * through the settings view callbacks, each of which sets one button's visibility, one badge's
 * visibility or one text. Badge changes recompute the matching "new" label. Taps go to the
 * navigator, and the two file buttons first pass through a storage permission request whose
 * request code decides which file manager opens. Views are bound in onViewCreated, presenters,
 * clicks and section labels are set up in onFragmentActivityCreated, and presenters are detached
 * in onDestroy.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import app.api.FeatureFlagsStore as ProfileSectionNoticeRepository
import app.api.SettingsStore as SCPreferencesRepository
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import settings.view.SettingsActionPresenterView as CvPresenter
import settings.view.SettingsActionPresenterHolder as EducationItemPresenter
import settings.view.SettingsTogglePresenterHolder as LanguagesItemPresenter
import settings.view.SettingsSwitchPresenterView as OtherDocumentsPresenter
import settings.view.SettingsSwitchPresenterHolder as ProfileDetailsItemPresenter
import settings.view.SettingsActionView
import settings.view.SettingsDialogView
import settings.view.SettingsOptionView
import settings.view.SettingsPageView
import settings.view.SettingsSwitchSaveView
import settings.view.SettingsSwitchView
import settings.view.SettingsTextView
import settings.view.SettingsToggleView
import settings.view.SettingsNavigationPresenterHolder as SkillsItemPresenter
import settings.view.SettingsDialogPresenterHolder as UserBasicInfoPresenter
import settings.view.SettingsTextPresenterHolder as WorkExperienceItemPresenter
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesFragmentFactory
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.BaseJobViewModel
import di.ServiceLocator
import app.permission2.PermissionModel
import app.permission2.StringCallback
import profile.R
import app.permissions.PermissionType
import toothpick.ktp.delegate.inject
import app.search.tracking2.setClickAction

/**
 * The class implements SystemPermissionsInteractionDelegate by forwarding to permissionsDelegate,
 * so calls such as requestPermission reach the same object that onRequestPermissionsResult and
 * onDestroy use explicitly.
 */
class ProfileSectionAuthorizedFragment(
    private val permissionsDelegate: SystemPermissionsInteractionDelegate
) : SCFragment(),
    SettingsTextView,
    SettingsOptionView,
    SettingsDialogView,
    SettingsToggleView,
    SettingsPageView,
    SettingsSwitchView,
    SettingsActionView,
    SettingsSwitchSaveView,
    StringCallback,
    SystemPermissionsInteractionDelegate by permissionsDelegate {

    /**
     * Injected lazily through the toothpick delegate, so each value is resolved on first access
     * rather than at construction.
     */
    private val navigator by inject<SCProfileSectionNavigator>()
    private val presenterUserBasicInfo by inject<UserBasicInfoPresenter>()
    private val presenterProfileDetails by inject<ProfileDetailsItemPresenter>()
    private val presenterWorkExperience by inject<WorkExperienceItemPresenter>()
    private val presenterSkills by inject<SkillsItemPresenter>()
    private val presenterEducation by inject<EducationItemPresenter>()
    private val presenterLanguages by inject<LanguagesItemPresenter>()
    private val presenterOtherDocuments by inject<OtherDocumentsPresenter>()
    private val presenterCv by inject<CvPresenter>()
    private val preferencesRepository by inject<SCPreferencesRepository>()
    private val requestPermissionUtil by inject<SCRequestPermissionUtil>()
    private val profileSectionNoticeRepository by inject<ProfileSectionNoticeRepository>()
    private val workPreferencesFragmentFactory by inject<WorkPreferencesFragmentFactory>()
    private val notificationUtil by inject<SCNotificationUtil>()

    /**
     * Created on first access, which happens in updateWorkPreferencesVisibility, so scActivity
     * must be available by then. The provider is scoped to the activity and keyed "JOB_TITLE", so
     * any other fragment of the same activity asking for BaseJobViewModel with that key gets this
     * same instance.
     */
    private val workPreferencesViewModel by lazy {
        val activity = scActivity
        ViewModelProvider(activity, ServiceLocator.getScopedInstance(KeyedViewModelFactory::class.java, activity))
            .get("JOB_TITLE", BaseJobViewModel::class.java)
    }

    /**
     * No-argument constructor used by newInstance; it fetches the delegate from the
     * ServiceLocator, and it also gives the platform a no-argument constructor for re-creating the
     * fragment.
     */
    constructor() : this(ServiceLocator.get(SCSystemPermissionsInteractionDelegateImpl::class.java))

    /**
     * All view fields are bound in onViewCreated; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userName: TextView
    private lateinit var email: TextView
    private lateinit var editButton: Button
    private lateinit var workPreferencesSection: Group
    private lateinit var generalSectionLabel: View
    private lateinit var generalSectionsNewLabel: View
    private lateinit var workExperienceButton: View
    private lateinit var profileDetailsButton: View
    private lateinit var skillsButton: View
    private lateinit var educationButton: View
    private lateinit var languagesButton: View
    private lateinit var workExperienceItemBadge: ImageView
    private lateinit var skillsItemBadge: ImageView
    private lateinit var languagesItemBadge: ImageView
    private lateinit var filesSectionLabel: View
    private lateinit var fileSectionsNewLabel: View
    private lateinit var cvButton: View
    private lateinit var otherDocumentsButton: View
    private lateinit var cvItemBadge: ImageView
    private lateinit var profileScrollView: ScrollView

    override fun getLayoutResId(): Int = R.layout.sc_fragment_profile_section_authorized

    /**
     * Badges are looked up inside their own buttons rather than in the root view. The CV push
     * handling runs last because it reads profileScrollView and cvButton, which must already be
     * bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userName = view.findViewById(R.id.fragment_profile_section_user_name)
        email = view.findViewById(R.id.fragment_profile_section_email)
        editButton = view.findViewById(R.id.fragment_profile_section_edit_button_cta)
        workPreferencesSection = view.findViewById(R.id.work_preferences_section)
        generalSectionLabel = view.findViewById(R.id.fragment_profile_section_general_label)
        generalSectionsNewLabel = view.findViewById(R.id.fragment_profile_general_new_label)
        workExperienceButton = view.findViewById(R.id.fragment_profile_section_work_experience_cta)
        profileDetailsButton = view.findViewById(R.id.fragment_profile_section_profile_details_cta)
        skillsButton = view.findViewById(R.id.fragment_profile_section_skills_cta)
        educationButton = view.findViewById(R.id.fragment_profile_section_education_cta)
        languagesButton = view.findViewById(R.id.fragment_profile_section_languages_cta)
        workExperienceItemBadge = workExperienceButton.findViewById(R.id.profile_section_work_experience_notification)
        skillsItemBadge = skillsButton.findViewById(R.id.profile_section_skills_notification)
        languagesItemBadge = languagesButton.findViewById(R.id.profile_section_languages_notification)
        filesSectionLabel = view.findViewById(R.id.fragment_profile_section_files)
        fileSectionsNewLabel = view.findViewById(R.id.fragment_profile_file_new_label)
        cvButton = view.findViewById(R.id.fragment_profile_section_cv_cta)
        otherDocumentsButton = view.findViewById(R.id.fragment_profile_section_other_documents_cta)
        cvItemBadge = cvButton.findViewById(R.id.profile_section_cv_notification)
        profileScrollView = view.findViewById(R.id.profile_scroll_view)

        handleCVUploadPushEntry()
    }

    /**
     * This and the other button setters change only the button; section labels are computed in
     * updateSections and are not refreshed here.
     */
    override fun setOptionSelected(selected: Boolean) {
        workExperienceButton.isVisible = selected
    }

    /**
     * Shows the work-experience badge and then recomputes the general "new" label, which depends
     * on this badge.
     */
    override fun showOptions() {
        workExperienceItemBadge.isVisible = true
        updateGeneralNewLabel()
    }

    override fun hideOptions() {
        workExperienceItemBadge.isVisible = false
        updateGeneralNewLabel()
    }

    override fun setSwitchChecked(isChecked: Boolean) {
        otherDocumentsButton.isVisible = isChecked
    }

    /**
     * Controls the profile-details button, not a save action.
     */
    override fun setSaveEnabled(isEnabled: Boolean) {
        profileDetailsButton.isVisible = isEnabled
    }

    /**
     * Controls the CV button's visibility.
     */
    override fun setNotificationsEnabled(isEnabled: Boolean) {
        cvButton.isVisible = isEnabled
    }

    /**
     * Hides the CV badge, and the files "new" label follows it.
     */
    override fun onOpenHelp() {
        cvItemBadge.isVisible = false
        updateFilesNewLabel()
    }

    override fun setDarkMode(isEnabled: Boolean) {
        educationButton.isVisible = isEnabled
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        skillsButton.isVisible = isEnabled
    }

    /**
     * Writes into the userName view, while showTitle writes into the email view.
     */
    override fun showSubtitle(subtitle: String) {
        userName.text = subtitle
    }

    /**
     * Shows the skills badge; dismissConfirmDialog hides it again. Both recompute the general
     * "new" label.
     */
    override fun showConfirmDialog() {
        skillsItemBadge.isVisible = true
        updateGeneralNewLabel()
    }

    /**
     * Shows the CV badge, so the files "new" label becomes visible too.
     */
    override fun onClearCache() {
        cvItemBadge.isVisible = true
        updateFilesNewLabel()
    }

    override fun dismissConfirmDialog() {
        skillsItemBadge.isVisible = false
        updateGeneralNewLabel()
    }

    override fun setPageEnabled(isEnabled: Boolean) {
        languagesButton.isVisible = isEnabled
    }

    override fun showTitle(title: String) {
        email.text = title
    }

    /**
     * Here showing the page hides the languages badge and hidePage shows it, the opposite of the
     * method names.
     */
    override fun showPage() {
        languagesItemBadge.isVisible = false
        updateGeneralNewLabel()
    }

    override fun hidePage() {
        languagesItemBadge.isVisible = true
        updateGeneralNewLabel()
    }

    /**
     * The order is: bind the permission view, add both child fragments into their containers,
     * attach presenters, wire clicks, and compute section visibility last. This way updateSections
     * reads the button visibility the presenters have set by that point.
     */
    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        permissionsDelegate.bindPermissionsView(this)
        addChildFragment(workPreferencesFragmentFactory.jobTitleFragment(), R.id.fragment_profile_work_preferences_job_title)
        addChildFragment(workPreferencesFragmentFactory.jobLocationFragment(), R.id.fragment_profile_work_preferences_job_location)
        attachPresenters()
        setClicks()
        updateSections()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards the system result to the delegate, which owns permission handling for this
        // screen.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // When opened from the CV upload notification for the first time, scrolls down to the CV button and opens it.
    private fun handleCVUploadPushEntry() {
        // The seen flag is written before the delayed scroll, so a second entry from the same
        // notification finds the key and skips this block.
        if (shouldShowCvUploadNotification()) {
            preferencesRepository.setBoolean(CV_UPLOAD_NOTIFICATION_SEEN_ID, true)
            // Posted with a 500 ms delay so it runs after layout; before layout cvButton.y would
            // read 0 and the scroll would go nowhere.
            profileScrollView.postDelayed({
                val cvButtonY = cvButton.y.toInt()
                // Animates ScrollView.scrollY from 0 to the button's y position over 1000 ms.
                ObjectAnimator.ofInt(profileScrollView, "scrollY", 0, cvButtonY).apply {
                    duration = CV_UPLOAD_NOTIFICATION_DURATION
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        // Opens the CV flow when the scroll ends. Android also calls
                        // onAnimationEnd after a cancel, so the flow opens in that case as well.
                        // The other three callbacks are empty.
                        override fun onAnimationEnd(animation: Animator) {
                            onCvClicked()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }.start()
            }, CV_UPLOAD_SCROLL_DELAY)
        }
    }

    /**
     * True only when the entrance source argument equals the CV-upload constant and the seen key
     * is absent. A missing bundle or a null source gives null, which never equals the constant.
     * Only the key's presence counts, not its stored value.
     */
    private fun shouldShowCvUploadNotification() =
        arguments?.get(APP_ENTRANCE_SOURCE_KEY)?.toString() == CV_UPLOAD_NOTIFICATION &&
                !preferencesRepository.hasKey(CV_UPLOAD_NOTIFICATION_SEEN_ID)

    /**
     * Delegate cleanup comes first, then each of the eight presenters attached in attachPresenters
     * is detached, then super runs.
     */
    override fun onDestroy() {
        permissionsDelegate.onDestroy()
        presenterUserBasicInfo.detachView()
        presenterProfileDetails.detachView()
        presenterWorkExperience.detachView()
        presenterSkills.detachView()
        presenterEducation.detachView()
        presenterLanguages.detachView()
        presenterOtherDocuments.detachView()
        presenterCv.detachView()
        super.onDestroy()
    }

    private fun setClicks() {
        // Each click action is a function reference to one of the handlers below.
        editButton.setClickAction(::onEditButtonClicked)
        profileDetailsButton.setClickAction(::onProfileDetailsClicked)
        workExperienceButton.setClickAction(::onWorkExperienceClicked)
        skillsButton.setClickAction(::onSkillsClicked)
        educationButton.setClickAction(::onEducationClicked)
        languagesButton.setClickAction(::onLanguagesClicked)
        otherDocumentsButton.setClickAction(::onOtherDocumentsClicked)
        cvButton.setClickAction(::onCvClicked)
    }

    /**
     * Passes this fragment as the view to every presenter, so their callbacks land in the
     * overrides above.
     */
    private fun attachPresenters() {
        presenterUserBasicInfo.attachView(this)
        presenterProfileDetails.attachView(this)
        presenterWorkExperience.attachView(this)
        presenterSkills.attachView(this)
        presenterEducation.attachView(this)
        presenterLanguages.attachView(this)
        presenterOtherDocuments.attachView(this)
        presenterCv.attachView(this)
    }

    private fun updateSections() {
        updateGeneralSectionVisibility()
        updateFilesSectionVisibility()
        updateWorkPreferencesVisibility()
    }

    private fun updateWorkPreferencesVisibility() {
        workPreferencesSection.isVisible = workPreferencesViewModel.isFeatureEnabled()
    }

    /**
     * The general label is visible if at least one of the five general buttons is visible; for
     * example, only skills visible gives true, and none visible hides the label.
     */
    private fun updateGeneralSectionVisibility() {
        generalSectionLabel.isVisible = arrayOf(
            workExperienceButton,
            profileDetailsButton,
            skillsButton,
            educationButton,
            languagesButton
        ).any { view -> view.isVisible }
    }

    /**
     * Same rule for the files label: visible if the CV button or the other-documents button is
     * visible.
     */
    private fun updateFilesSectionVisibility() {
        filesSectionLabel.isVisible = arrayOf(
            cvButton,
            otherDocumentsButton
        ).any { view -> view.isVisible }
    }

    /**
     * The label shows when any of the skills, work-experience or languages badges is visible.
     * Example: only the skills badge visible makes shouldBeVisible true. The view is written only
     * when its state actually changes.
     */
    private fun updateGeneralNewLabel() {
        val isVisible = generalSectionsNewLabel.isVisible
        val shouldBeVisible =
            skillsItemBadge.isVisible || workExperienceItemBadge.isVisible || languagesItemBadge.isVisible

        if (isVisible != shouldBeVisible) {
            generalSectionsNewLabel.isVisible = shouldBeVisible
        }
    }

    /**
     * The files label simply mirrors the single CV badge.
     */
    private fun updateFilesNewLabel() {
        fileSectionsNewLabel.isVisible = cvItemBadge.isVisible
    }

    private fun onEditButtonClicked() {
        // Navigation is posted to the main looper 100 ms later through a new Handler, so each
        // click schedules its own call.
        Handler(Looper.getMainLooper()).postDelayed({ navigator.openProfileUpdate() }, EDIT_PROFILE_DELAY)
    }

    private fun onProfileDetailsClicked() {
        navigator.openQuestionnaire()
    }

    private fun onWorkExperienceClicked() {
        // Navigates, then writes false to setPremiumFlagEnabled on the notice store. Skills and
        // languages do the same with their own flags.
        navigator.openWorkExperience()
        profileSectionNoticeRepository.setPremiumFlagEnabled(false)
    }

    private fun onSkillsClicked() {
        navigator.openSkills()
        profileSectionNoticeRepository.setAbTestActive(false)
    }

    private fun onEducationClicked() {
        navigator.openEducation()
    }

    private fun onLanguagesClicked() {
        navigator.openLanguages()
        profileSectionNoticeRepository.setRemoteFlagLoaded(false)
    }

    private fun onOtherDocumentsClicked() {
        // Notifies the presenter, then routes through onMessage with "43" to request storage
        // permission.
        presenterOtherDocuments.onSwitchChanged()
        onMessage(CODE_FILES_OTHER.toString())
    }

    private fun onCvClicked() {
        // Notifies the presenter, then routes through onMessage with "44". The CV push scroll ends
        // up here too.
        presenterCv.onResume()
        onMessage(CODE_FILES_CV.toString())
    }

    /**
     * Matches the message against the request codes turned into strings: "44" requests permission
     * for the CV, "43" for other documents. Any other string is ignored.
     */
    override fun onMessage(message: String) {
        when (message) {
            CODE_FILES_CV.toString() -> permissionsDelegate.requestPermission(buildStoragePermissionModel(CODE_FILES_CV))
            CODE_FILES_OTHER.toString() -> permissionsDelegate.requestPermission(buildStoragePermissionModel(CODE_FILES_OTHER))
        }
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Uses the model's request code to pick the file manager: 44 opens the CV one, 43 the
        // other-documents one, and any other code does nothing.
        when (permissionModel.requestCode) {
            CODE_FILES_CV -> navigator.openCvFileManager()
            CODE_FILES_OTHER -> navigator.openOtherDocumentsFileManager()
        }
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        // Shows the rationale text carried by the denied model, which buildStoragePermissionModel
        // sets to the generic files message.
        requestPermissionUtil.showPermissionRationale(permissionModel.deniedPermissionMessage)
    }

    /**
     * Builds a model asking only for READ_EXTERNAL_STORAGE, tagged with the given request code so
     * that onPermissionGranted can tell the two flows apart.
     */
    private fun buildStoragePermissionModel(requestCode: Int): PermissionModel {
        return PermissionModel(
            listOf(PermissionType.fromManifestPermission("android.permission.READ_EXTERNAL_STORAGE")),
            requestCode,
            R.string.generic_grant_permission_files_message
        )
    }

    companion object {
        /**
         * These two codes serve both as permission request codes and, as strings, as the messages
         * routed through onMessage, so they must stay distinct.
         */
        private const val CODE_FILES_CV = 44
        private const val CODE_FILES_OTHER = 43
        /**
         * Delay in milliseconds before opening profile update.
         */
        private const val EDIT_PROFILE_DELAY = 100L
        private const val APP_ENTRANCE_SOURCE_KEY = "appEntranceSource"
        private const val CV_UPLOAD_NOTIFICATION = "mobile_notifications_cv-upload"
        /**
         * Preferences key whose presence marks the CV-upload entry as already handled.
         */
        private const val CV_UPLOAD_NOTIFICATION_SEEN_ID = "cvUploadNotificationSeen"
        /**
         * Length of the scroll animation in milliseconds; CV_UPLOAD_SCROLL_DELAY is the wait
         * before it starts.
         */
        private const val CV_UPLOAD_NOTIFICATION_DURATION = 1000L
        private const val CV_UPLOAD_SCROLL_DELAY = 500L

        /**
         * Stores the entry source under APP_ENTRANCE_SOURCE_KEY, even when it is null. Only the
         * CV-upload value triggers the scroll in shouldShowCvUploadNotification.
         */
        fun newInstance(appEntrySource: String?): ProfileSectionAuthorizedFragment {
            return ProfileSectionAuthorizedFragment().apply {
                arguments =
                    bundleOf(APP_ENTRANCE_SOURCE_KEY.to(appEntrySource))
            }
        }
    }
}
