/*
 * Drives a language picker. showResults loads the language model with a blocking call and records
 * its selected position, so it must run before options or selectedIndex are used. Setting
 * selectedIndex to anything other than that recorded position starts the set-language use case
 * with the matching code. When it completes, applied and saved jobs are synchronized and the
 * change is logged. clearSelection only sends a tracking event.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter

import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase
import survey.SurveyView
import logging.Logger
import app.mvp.BasePresenter
import app.rx.SilentCompletableObserver
import app.settings.language.SCSettingsLanguageModel
import toothpick.InjectConstructor
import settingstracking.SettingsPageViewTrackingRepository

@InjectConstructor
internal class SCSettingsLanguagePresenter(
        private val languageGetUseCase: SCGetCurrentLanguageSettingsUseCase,
        private val languageSetUseCase: SCSetLanguageSettingsUseCase,
        private val settingsPageViewTrackingRepository: SettingsPageViewTrackingRepository,
        private val syncAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
        private val syncSavedJobsUseCase: SCSynchronizeSavedJobsUseCase
) : BasePresenter<Any>(), SurveyView {

    /**
     * Null until showResults has run.
     */
    private var languages: SCSettingsLanguageModel? = null
    private var languageSelectedIndex = 0
    /**
     * Set only in showResults. Example: with initial 0, setting 2 applies languageCodes[2], but a
     * later set back to 0 applies nothing.
     */
    private var initialLanguageIndex = 0

    override fun clearSelection() {
        settingsPageViewTrackingRepository.trackChooseLanguage()
    }

    override var selectedIndex: Int
        get() = languages!!.languagePositionSelected
        set(index) {
            languageSelectedIndex = index
            if (languageSelectedIndex != initialLanguageIndex) {
                languageSetUseCase.execute(LanguageChangeObserver(),
                        languages!!.languageCodes[index])
            }
        }

    override fun showResults() {
        languages = languageGetUseCase.executeBlocking() as SCSettingsLanguageModel?
        initialLanguageIndex = languages!!.languagePositionSelected
    }

    override val options: List<String>
        get() = languages!!.languageNames

    /**
     * Inner class, so it reads languages and languageSelectedIndex when it completes and logs the
     * index current at that moment.
     */
    inner class LanguageChangeObserver : SilentCompletableObserver() {

        override fun onComplete() {
            syncAppliedJobsUseCase.execute()
            syncSavedJobsUseCase.execute()
            Logger.log("Language changed to %s",
                    languages!!.languageCodes[languageSelectedIndex])
        }

        /**
         * Failures are only logged; jobs are not synchronized.
         */
        override fun onError(e: Throwable) {
            Logger.log("Language change's failed %s", e.localizedMessage)
        }

    }
}
