/*
 * Binds the JSON questions array straight to QuestionModel entries, which default to empty.
 */
package app.api.model

import app.screening.QuestionModel
import com.fasterxml.jackson.annotation.JsonProperty

class QuestionsResponse(@field:JsonProperty("questions") var questions: List<QuestionModel> = emptyList())
