package survey

/** The answers of a questionnaire step to keep with the survey. */
data class StoreSurveyRequest(val surveyRequestBody: SurveyRequestBody)

/**
 * A step's answers (null where the step does not ask): the employment status answer id and the working
 * hours a week; the yearly salary and variable pay; the job title, the employer's location and the skills.
 */
data class SurveyRequestBody(
    val jobType: String? = null,
    val workingHours: Int? = null,
    val salary: Int? = null,
    val salaryVariables: Int? = null,
    val jobTitle: String? = null,
    val employerLocation: String? = null,
    val skills: List<String>? = null
)

/** The answers kept so far (null where a question is not answered yet). */
data class SurveyData(
    val jobType: String? = null,
    val workingHours: Int? = null,
    val salary: Int? = null,
    val salaryVariables: Int? = null,
    val jobTitle: String? = null,
    val employerLocation: String? = null,
    val skills: List<String>? = null
)

/** The survey answers kept for the user. */
data class SurveyResponse(val surveyData: SurveyData)
