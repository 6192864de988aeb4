package com.stepstone.questionnaire.presentation.mapper

import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import javax.inject.Singleton
import screening.GenericAnswer
import screening.ScreeningQuestion
import screening.ScreeningQuestionType

@Singleton
class ScreeningQuestionsFieldMapper {

    fun mapQuestions(questions: List<ScreeningQuestion>): List<QuestionModel> = questions.map(::mapQuestion)

    /**
     * TOGGLE shares the single-choice model, so both render as one choice field; any type not
     * listed here throws IllegalArgumentException and aborts the whole list.
     */
    private fun mapQuestion(question: ScreeningQuestion) = when (question.type) {
        ScreeningQuestionType.SINGLE_CHOICE, ScreeningQuestionType.TOGGLE -> mapSingleChoice(question)
        ScreeningQuestionType.CONSENT -> mapConsent(question)
        ScreeningQuestionType.NUMBER -> mapNumber(question)
        ScreeningQuestionType.OPEN_QUESTION -> mapOpenQuestion(question)
        else -> throw IllegalArgumentException("No mapper for provided screening question of type::${question.type}")
    }

    private fun mapSingleChoice(question: ScreeningQuestion) = FieldTypeSingleChoiceModel(
        id = question.id,
        title = question.title,
        items = mapAnswers(question.answers)
    )

    private fun mapNumber(question: ScreeningQuestion) = FieldTypeNumberModel(
        id = question.id,
        title = question.title
    )

    private fun mapOpenQuestion(question: ScreeningQuestion) = FieldTypeOpenQuestionModel(
        id = question.id,
        title = question.title
    )

    private fun mapConsent(question: ScreeningQuestion) = FieldTypeConsentModel(
        id = question.id,
        title = question.title,
        items = mapAnswers(question.answers)
    )

    /**
     * A null answer list maps to an empty item list rather than failing.
     */
    private fun mapAnswers(answers: List<GenericAnswer>?) = answers?.map(::mapAnswer) ?: emptyList()

    /**
     * The answer id is parsed from text with toInt(), so a non-numeric id throws
     * NumberFormatException; the result becomes the checkbox view id.
     */
    private fun mapAnswer(answer: GenericAnswer) = ItemTypeIdValueModel(
        id = answer.id.toInt(),
        value = answer.value
    )
}
