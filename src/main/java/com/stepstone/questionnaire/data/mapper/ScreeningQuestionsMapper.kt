/*
 * Converts screening questions from the API into domain questions, and the domain answers back
 * into API answers. Type strings are turned into QuestionType values through a fixed table, and
 * missing option values, labels and lists fall back to empty values. Answers go out with their
 * type converted to text.
 */
package com.stepstone.questionnaire.data.mapper

import com.stepstone.base.api.QuestionValueApi
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.ScreeningQuestionApi
import javax.inject.Singleton
import screening.QuestionType
import screening.ScreeningAnswer
import screening.ScreeningQuestion
import screening.ScreeningQuestionOption

@Singleton
class ScreeningQuestionsMapper {

    /**
     * A null value or label becomes an empty string, so an option always has both fields.
     */
    private fun mapOption(questionApi: QuestionValueApi): ScreeningQuestionOption {
        return ScreeningQuestionOption(
            value = questionApi.value ?: "",
            label = questionApi.label ?: ""
        )
    }

    /**
     * The match is exact and case-sensitive: "RADIO" gives SINGLE_CHOICE, while "radio" or any
     * unlisted string gives UNKNOWN and does not throw.
     */
    private fun parseQuestionType(typeApi: String): QuestionType {
        return when (typeApi) {
            "RADIO" -> QuestionType.SINGLE_CHOICE
            "RADIOTOGGLE" -> QuestionType.TOGGLE
            "CHECKBOX" -> QuestionType.CONSENT
            "TEXT" -> QuestionType.OPEN_QUESTION
            "NUMBER" -> QuestionType.NUMBER
            else -> QuestionType.UNKNOWN
        }
    }

    /**
     * The required flag and maxLength are read from the question settings; null values give an
     * empty options list.
     */
    fun mapQuestions(questions: List<ScreeningQuestionApi>): List<ScreeningQuestion> =
        questions.map { q ->
            ScreeningQuestion(
                questionId = q.questionId,
                groupId = q.groupId,
                questionNumber = q.questionNumber,
                title = q.title,
                type = parseQuestionType(q.type),
                isMandatory = q.settings.required,
                maxLength = q.settings.maxLength,
                options = q.values?.map(::mapOption) ?: listOf()
            )
        }

    /**
     * A null list gives null. The type is sent as its toString() text, and the value is sent as
     * the answer.
     */
    fun mapAnswers(answerList: List<ScreeningAnswer>?): List<ScreeningAnswerApi>? {
        return answerList?.map { a ->
            ScreeningAnswerApi(
                questionId = a.questionId,
                groupId = a.groupId,
                type = a.type.toString(),
                answer = a.value
            )
        }
    }
}
