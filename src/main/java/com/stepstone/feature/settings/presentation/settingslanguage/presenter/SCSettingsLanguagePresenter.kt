package com.stepstone.feature.settings.presentation.settingslanguage.presenter

import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase
import survey.SurveyView
import logging.Logger
import app.mvp.BasePresenter
import observers.CompletableObserverAdapter
import app.settings.language.LanguageSettingsModel
import toothpick.InjectConstructor
import tracking.OptionsEventHandler

@InjectConstructor
class SCSettingsLanguagePresenter(
        private val languageGetUseCase: SCGetCurrentLanguageSettingsUseCase,
        private val languageSetUseCase: SCSetLanguageSettingsUseCase,
        private val settingsPageViewTrackingRepository: OptionsEventHandler,
        private val syncAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
        private val syncSavedJobsUseCase: SCSynchronizeSavedJobsUseCase
) : BasePresenter<Any>(), SurveyView {

    /**
     * Null until showResults runs; every member that dereferences it with !! throws if used
     * earlier.
     */
    private var languages: LanguageSettingsModel? = null
    private var languageSelectedIndex = 0
    /**
     * Records the position loaded in showResults so that reselecting the original language
     * triggers no change.
     */
    private var initialLanguageIndex = 0

    override fun clearSelection() {
        settingsPageViewTrackingRepository.clear()
    }

    override fun setSelectedIndex(index: Int) {
        languageSelectedIndex = index
        if (languageSelectedIndex != initialLanguageIndex) {
            // The index is used for languageCodes, so it must be within that list; the change is
            // saved asynchronously and reported to LanguageChangeObserver.
            languageSetUseCase.execute(LanguageChangeObserver(),
                    languages!!.languageCodes[index])
        }
    }

    override val selectedIndex: Int
        get() = languages!!.selectedPosition

    override fun showResults() {
        languages = languageGetUseCase.executeBlocking() as LanguageSettingsModel?
        initialLanguageIndex = languages!!.selectedPosition
    }

    override val options: List<String>
        get() = languages!!.languageNames

    inner class LanguageChangeObserver : CompletableObserverAdapter() {

        override fun onComplete() {
            // After a successful change, applied and saved jobs are synchronised again.
            syncAppliedJobsUseCase.execute()
            syncSavedJobsUseCase.execute()
            Logger.logger.log("Language changed to %s",
                    languages!!.languageCodes[languageSelectedIndex])
        }

        override fun onError(e: Throwable) {
            // A failure is only logged; languageSelectedIndex keeps the new value even though the
            // change was not applied.
            Logger.logger.log("Language change's failed %s", e.localizedMessage)
        }

    }
}
