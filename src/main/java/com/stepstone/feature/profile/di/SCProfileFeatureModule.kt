/*
 * Toothpick module that binds shared interfaces to the profile feature's implementations.
 * Installing it in a scope makes every injection of those interfaces in that scope resolve to the
 * classes listed here. Four bindings carry a name: "workExperienceForProfile", "buildProfile",
 * "JOB_TITLE" and "JOB_LOCATION". An injection point must ask for the same name to receive them.
 */
package com.stepstone.feature.profile.di

import app.ui.callbacks.ScreenCallbacks
import com.stepstone.feature.profile.data.repository.WorkPreferencesRepositoryImpl
import com.stepstone.feature.profile.data.service.ProfilePageViewTrackingImpl
import com.stepstone.feature.profile.domain.interactor.SynchronizeWorkPreferencesUseCase
import com.stepstone.feature.profile.presentation.languages.viewmodel.ProfileBuildLanguagesViewModel
import com.stepstone.feature.profile.presentation.questionnaire.presenter.QuestionnairePresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedCvPresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedLanguagesPresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedSkillsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionAuthorizedWorkExperiencePresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedEducationPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedOtherDocumentsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedProfileDetailsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedUserBasicInfoPresenter
import com.stepstone.feature.profile.presentation.workexperience.viewmodel.ProfileBuildWorkExperienceViewModel
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.BaseJobViewModel
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.JobLocationViewModel
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.JobTitleViewModel
import app.language.LanguageEditViewModel
import questionnaire.QuestionnairePresenterView
import questionnaire.QuestionnaireRepository
import questionnaire.QuestionnaireRepositoryImpl
import app.jobdetails.repository.JobDetailsRepository
import app.search2.UnitResultSource
import settings.view.SettingsActionPresenterHolder
import settings.view.SettingsActionPresenterView
import settings.view.SettingsDialogPresenterHolder
import settings.view.SettingsNavigationPresenterHolder
import settings.view.SettingsSwitchPresenterHolder
import settings.view.SettingsSwitchPresenterView
import settings.view.SettingsTextPresenterHolder
import settings.view.SettingsTogglePresenterHolder
import toothpick.config.Module
import workexperience.viewmodel.WorkExperienceViewModel2

class SCProfileFeatureModule : Module() {
    init {
        // Named binding: only an injection of WorkExperienceViewModel2 qualified with
        // "workExperienceForProfile" gets the profile view model.
        bind(WorkExperienceViewModel2::class.java).withName("workExperienceForProfile").to(ProfileBuildWorkExperienceViewModel::class.java)
        // Each settings holder or view interface below maps to a single profile section presenter.
        // Whichever screen injects that interface in this scope receives the presenter listed for
        // it.
        bind(SettingsDialogPresenterHolder::class.java).to(SCProfileSectionAuthorizedUserBasicInfoPresenter::class.java)
        bind(SettingsSwitchPresenterHolder::class.java).to(SCProfileSectionAuthorizedProfileDetailsPresenter::class.java)
        bind(SettingsTextPresenterHolder::class.java).to(ProfileSectionAuthorizedWorkExperiencePresenter::class.java)
        bind(SettingsNavigationPresenterHolder::class.java).to(ProfileSectionAuthorizedSkillsPresenter::class.java)
        bind(SettingsActionPresenterHolder::class.java).to(SCProfileSectionAuthorizedEducationPresenter::class.java)
        bind(SettingsTogglePresenterHolder::class.java).to(ProfileSectionAuthorizedLanguagesPresenter::class.java)
        bind(SettingsSwitchPresenterView::class.java).to(SCProfileSectionAuthorizedOtherDocumentsPresenter::class.java)
        bind(SettingsActionPresenterView::class.java).to(ProfileSectionAuthorizedCvPresenter::class.java)
        // The questionnaire presenter and repository are bound together, so the questionnaire
        // screen gets both the profile presenter and its data source.
        bind(QuestionnairePresenterView::class.java).to(QuestionnairePresenter::class.java)
        bind(QuestionnaireRepository::class.java).to(QuestionnaireRepositoryImpl::class.java)
        // ProfilePageViewTrackingImpl is the implementation that turns these screen callbacks into
        // page view tracking.
        bind(ScreenCallbacks::class.java).to(ProfilePageViewTrackingImpl::class.java)
        bind(LanguageEditViewModel::class.java).withName("buildProfile").to(ProfileBuildLanguagesViewModel::class.java)
        // The work preference synchronisation use case serves as the UnitResultSource for this
        // scope.
        bind(UnitResultSource::class.java).to(SynchronizeWorkPreferencesUseCase::class.java)
        // CreateJobLocationUseCase and CreateJobTitleAndLocationUseCase receive this
        // implementation as their workPreferencesRepository.
        bind(JobDetailsRepository::class.java).to(WorkPreferencesRepositoryImpl::class.java)
        // BaseJobViewModel is bound twice under different names. A request must name "JOB_TITLE"
        // or "JOB_LOCATION", because no unnamed binding for it exists in this module.
        bind(BaseJobViewModel::class.java).withName("JOB_TITLE").to(JobTitleViewModel::class.java)
        bind(BaseJobViewModel::class.java).withName("JOB_LOCATION").to(JobLocationViewModel::class.java)
    }
}
