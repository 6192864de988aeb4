/*
 * Wraps a JSON questions array of ScreeningQuestionApi, with the annotation placed on the backing
 * field.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ScreeningQuestionApi

class QuestionListResponse(
        @field:JsonProperty("questions") var questions: List<ScreeningQuestionApi> = emptyList()
)
