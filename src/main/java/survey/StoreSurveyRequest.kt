package survey

/** The answers of a questionnaire step to keep with the survey. */
data class StoreSurveyRequest(val surveyRequestBody: SurveyRequestBody)

/** The current job answers: the employment status answer id and the working hours a week. */
data class SurveyRequestBody(val jobType: String? = null, val workingHours: Int? = null)

/** The answers kept so far (null where a question is not answered yet). */
data class SurveyData(val jobType: String? = null, val workingHours: Int? = null)

/** The survey answers kept for the user. */
data class SurveyResponse(val surveyData: SurveyData)
