package answersnetwork

/** Asks for the job titles that match the typed input, in the given languages. */
class JobTitleRequest(val input: String, val languageCodes: List<String>)
