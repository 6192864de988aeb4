/*
 * Converts questionnaire data between API and domain form by delegating each item to
 * QuestionnaireFieldMapper. Incoming questions become field models; outgoing text, boolean and id
 * answers become their screening API answer types, list by list.
 */
package com.stepstone.questionnaire.data.mapper

import com.stepstone.questionnaire.domain.model.form.QuestionModel
import javax.inject.Inject
import javax.inject.Singleton
import questionnaireanswer.AnswerWithBoolean
import questionnaireanswer.AnswerWithId
import questionnaireanswer.AnswerWithText
import questionnaireapi.SingleChoiceQuestionApi

@Singleton
class QuestionnaireFieldCollectionMapper @Inject constructor(private val fieldMapper: QuestionnaireFieldMapper) {

    /**
     * Checks the item collections in a fixed order and uses the first one that is non-null, so a
     * question with both singleChoiceItems and dropdownItems becomes a single-choice field. A
     * question with none of them throws, which stops mapQuestions for the whole list.
     */
    private fun mapQuestion(question: SingleChoiceQuestionApi): QuestionModel = when {
        question.singleChoiceItems != null -> fieldMapper.mapSingleChoiceQuestion(question)
        question.dropdownItems != null -> fieldMapper.mapDropdownQuestion(question)
        question.singleChoiceWithDropdownItems != null -> fieldMapper.mapSingleChoiceWithDropdownQuestion(question)
        question.autosuggest != null -> fieldMapper.mapAutosuggestQuestion(question)
        question.openQuestion != null -> fieldMapper.mapOpenQuestion(question)
        else -> throw IllegalArgumentException("No mapper for provided SCQuestionApi")
    }

    fun mapQuestions(questions: List<SingleChoiceQuestionApi>): List<QuestionModel> =
        questions.map(::mapQuestion)

    /**
     * A null list gives null and not an empty list; the boolean and id variants below behave the
     * same way.
     */
    fun mapAnswersWithText(answersWithText: List<AnswerWithText>?) =
        answersWithText?.map(fieldMapper::mapAnswerWithText)

    fun mapAnswersWithBoolean(answersWithBoolean: List<AnswerWithBoolean>?) =
        answersWithBoolean?.map(fieldMapper::mapAnswerWithBoolean)

    fun mapAnswersWithId(answersWithId: List<AnswerWithId>?) =
        answersWithId?.map(fieldMapper::mapAnswerWithId)

}
