/*
 * Every call is a signal with no result, so callers cannot learn whether tracking worked. Only
 * trackCvParsed carries data, the parsing result. Callers must pick the call that matches the
 * action, since some names are close, such as trackEditClick and trackEditClicked.
 */
package app.api

import com.stepstone.base.domain.model.CvParsingModel

/**
 * Analytics of the profile screens: CV upload and parsing, documents, education, languages, work
 * experience, work preferences and the questionnaire.
 */
interface ProfileEventTrackingRepository {
    fun trackScreenOpened()
    fun trackScreenResume()
    fun trackParsingStarted()
    fun trackCvParsed(cvParsingModel: CvParsingModel)
    fun trackCvParsingFailed()
    fun trackSwitchChanged()
    fun trackSalaryPlannerClicked()
    fun trackQuestionnaireCompleted()
    fun trackEducationAdded()
    fun trackEditClick()
    fun trackDeleteConfirmed()
    fun trackLanguageSelected()
    fun trackLanguageRemoved()
    fun trackLanguageAdded()
    fun trackJobTitleChipAdded()
    fun trackJobLocationChipAdded()
    fun trackJobTitleChanged()
    fun trackWorkExperienceAdded()
    fun trackEditClicked()
    fun trackDeleteClicked()
    fun trackCloseClicked()
    fun trackBackPressed()
    fun trackExit()
}
