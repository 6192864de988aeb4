/*
 * Maps one questionnaire question at a time to the field model for its kind, and maps single
 * answers to screening API answers. In every question model, subtitle becomes the hint and, where
 * a placeholder exists, helpText becomes the placeholder. The item helpers turn nested option
 * lists into item models.
 */
package com.stepstone.questionnaire.data.mapper

import api.screening.SCAnswerBooleanApi as BooleanAnswerApi
import api.screening.SCAnswerIdValueApi as IdValueAnswerApi
import api.screening.SCAnswerTextApi as TextAnswerApi
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel
import javax.inject.Singleton
import questionnaireanswer.AnswerWithBoolean
import questionnaireanswer.AnswerWithId
import questionnaireanswer.AnswerWithText
import questionnaireapi.ItemTypeIdValueApi
import questionnaireapi.SingleChoiceQuestionApi
import questionnaireapi.SingleChoiceWithDropdownItemApi
import questionnaireapi.SingleChoiceWithDropdownItemApi.SubItemApi

@Singleton
class QuestionnaireFieldMapper {

    /**
     * Options come from singleChoiceItems; if they are null, the field gets an empty options list
     * and no error is raised.
     */
    fun mapSingleChoiceQuestion(question: SingleChoiceQuestionApi): FieldTypeSingleChoiceModel =
        FieldTypeSingleChoiceModel(
            id = question.id,
            title = question.title,
            hint = question.subtitle,
            isMandatory = question.required,
            options = mapItemTypeIdValues(question.singleChoiceItems)
        )

    /**
     * Null becomes an empty list, so every field model gets a non-null options list.
     */
    private fun mapItemTypeIdValues(answers: List<ItemTypeIdValueApi>?): List<ItemTypeIdValueModel> {
        return answers?.map(::mapGenericAnswer) ?: listOf()
    }

    private fun mapGenericAnswer(genericAnswer: ItemTypeIdValueApi):ItemTypeIdValueModel {
        return ItemTypeIdValueModel(
            id = genericAnswer.id,
            value = genericAnswer.value
        )
    }

    /**
     * Each option keeps its description and hint and brings its own list of sub-items; null
     * singleChoiceWithDropdownItems give no options.
     */
    fun mapSingleChoiceWithDropdownQuestion(
        question: SingleChoiceQuestionApi
    ): FieldTypeSingleChoiceWithDropdownModel =
        FieldTypeSingleChoiceWithDropdownModel(
            id = question.id,
            title = question.title,
            hint = question.subtitle,
            isMandatory = question.required,
            options = mapDropdownItems(question.singleChoiceWithDropdownItems)
        )

    private fun mapDropdownItems(answers: List<SingleChoiceWithDropdownItemApi>?): List<ItemTypeSingleChoiceWithDropdownModel> {
        return answers?.map(::mapSingleChoiceWithDropdownItem) ?: listOf()
    }

    private fun mapSingleChoiceWithDropdownItem(answer: SingleChoiceWithDropdownItemApi): ItemTypeSingleChoiceWithDropdownModel {
        return ItemTypeSingleChoiceWithDropdownModel(
            id = answer.id,
            value = answer.value,
            description = answer.description,
            hint = answer.hint,
            subItems = mapSubItems(answer.subItems)
        )
    }

    /**
     * Unlike the top-level lists, subItems is taken as non-null and mapped with no empty-list
     * fallback.
     */
    private fun mapSubItems(subAnswers: List<SubItemApi>): List<SubItemTypeIdValueModel> {
        return subAnswers.map(::mapSubAnswer)
    }

    private fun mapSubAnswer(subAnswer: SubItemApi): SubItemTypeIdValueModel {
        return SubItemTypeIdValueModel(
            id = subAnswer.id,
            value = subAnswer.value
        )
    }

    /**
     * Same pattern as the single-choice field, but options come from dropdownItems and helpText
     * fills the placeholder.
     */
    fun mapDropdownQuestion(question: SingleChoiceQuestionApi): FieldTypeDropdownModel =
        FieldTypeDropdownModel(
            id = question.id,
            title = question.title,
            hint = question.subtitle,
            placeholder = question.helpText,
            isMandatory = question.required,
            options = mapItemTypeIdValues(question.dropdownItems)
        )

    /**
     * Title, subtitle, helpText, placeholder and url are passed by position and id by name. The !!
     * throws NullPointerException when autosuggest is null; QuestionnaireFieldCollectionMapper
     * calls this only after finding autosuggest set.
     */
    fun mapAutosuggestQuestion(question: SingleChoiceQuestionApi): FieldTypeAutosuggestModel {
        return FieldTypeAutosuggestModel(
            question.title,
            question.subtitle,
            question.helpText,
            question.autosuggest!!.placeholder,
            question.autosuggest!!.url,
            id = question.id
        )
    }

    /**
     * The limit is taken from openQuestion.hint. The !! throws when openQuestion is null, a case
     * the collection mapper rules out before calling here.
     */
    fun mapOpenQuestion(question: SingleChoiceQuestionApi): FieldTypeOpenQuestionModel {
        return FieldTypeOpenQuestionModel(
            id = question.id,
            title = question.title,
            hint = question.subtitle,
            placeholder = question.helpText,
            limit = question.openQuestion!!.hint
        )
    }

    /**
     * The id and text are passed to the constructor by position, in that order.
     */
    fun mapAnswerWithText(answerWithText: AnswerWithText): TextAnswerApi {
        return TextAnswerApi(
            answerWithText.id,
            answerWithText.text
        )
    }

    /**
     * The answer id becomes the question id, and the boolean value is copied unchanged.
     */
    fun mapAnswerWithBoolean(answerWithBoolean: AnswerWithBoolean) : BooleanAnswerApi {
        return BooleanAnswerApi(
            questionId = answerWithBoolean.id,
            answerValue = answerWithBoolean.value
        )
    }

    /**
     * The key becomes the question id and value becomes the sublist answer id; an answer whose id
     * is null is sent with answerId 0.
     */
    fun mapAnswerWithId(answerWithId: AnswerWithId): IdValueAnswerApi {
        return IdValueAnswerApi(
            questionId = answerWithId.key,
            answerId = answerWithId.id ?: 0,
            sublistAnswerId = answerWithId.value
        )
    }

}
