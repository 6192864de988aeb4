/*
 * Converts screening questions into the domain question models that the questionnaire form
 * renders, choosing a model by the question's type. SINGLE_CHOICE and TOGGLE both become
 * single-choice fields, and CONSENT, NUMBER and OPEN_QUESTION each get their own model. Only the
 * single-choice and consent models carry the question's options, as id/value items. Any other type
 * throws an exception.
 */
package com.stepstone.questionnaire.presentation.mapper

import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import javax.inject.Singleton
import screening.ScreeningQuestion
import screening.QuestionType
import screening.ScreeningQuestionOption

@Singleton
class ScreeningQuestionsFieldMapper {

    fun mapQuestions(questions: List<ScreeningQuestion>): List<QuestionModel> = questions.map(::mapQuestion)

    /**
     * An unsupported type throws IllegalArgumentException, so one such question makes the whole
     * mapQuestions call fail instead of being skipped.
     */
    private fun mapQuestion(question: ScreeningQuestion) = when (question.type) {
        // A toggle has no model of its own and is shown as a single-choice field with the same
        // options.
        QuestionType.SINGLE_CHOICE, QuestionType.TOGGLE -> mapSingleChoice(question)
        QuestionType.CONSENT -> mapConsent(question)
        QuestionType.NUMBER -> mapNumber(question)
        QuestionType.OPEN_QUESTION -> mapOpenQuestion(question)
        else -> throw IllegalArgumentException("No mapper for provided screening question of type::${question.type}")
    }

    private fun mapSingleChoice(question: ScreeningQuestion) = FieldTypeSingleChoiceModel(
        id = question.questionId,
        title = question.title,
        items = mapAnswers(question.options)
    )

    private fun mapNumber(question: ScreeningQuestion) = FieldTypeNumberModel(
        id = question.questionId,
        title = question.title
    )

    private fun mapOpenQuestion(question: ScreeningQuestion) = FieldTypeOpenQuestionModel(
        id = question.questionId,
        title = question.title
    )

    private fun mapConsent(question: ScreeningQuestion) = FieldTypeConsentModel(
        id = question.questionId,
        title = question.title,
        items = mapAnswers(question.options)
    )

    /**
     * Null options give an empty item list, so consent and single-choice models never receive null
     * items.
     */
    private fun mapAnswers(answers: List<ScreeningQuestionOption>?) = answers?.map(::mapAnswer) ?: emptyList()

    private fun mapAnswer(answer: ScreeningQuestionOption) = ItemTypeIdValueModel(
        id = answer.value.toInt(),
        value = answer.label
    )
}
