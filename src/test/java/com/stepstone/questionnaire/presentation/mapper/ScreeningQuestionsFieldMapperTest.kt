/*
 * Runs screening questions through both mapping stages, ScreeningQuestionsMapper from API objects
 * to domain questions and then ScreeningQuestionsFieldMapper to form field models, and compares
 * the whole resulting list. The API type string picks the field class: RADIOTOGGLE gives a single
 * choice, CHECKBOX a consent and TEXT an open question. Value ids are parsed from strings to
 * integers, so "7" becomes item 7. One unknown type fails the call with IllegalArgumentException.
 */
package com.stepstone.questionnaire.presentation.mapper

import com.stepstone.base.api.QuestionSettingApi
import com.stepstone.base.api.QuestionValueApi
import com.stepstone.base.api.ScreeningQuestionApi
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Screening questions from the API become the form fields of the apply flow.
 */
class ScreeningQuestionsFieldMapperTest {

    /**
     * Fills the group id, position and settings with fixed values so only id, type and answer
     * values vary; values defaults to null for types without choices, as TEXT uses it.
     */
    private fun question(id: String, type: String, values: List<QuestionValueApi>? = null) =
        ScreeningQuestionApi(id, "g1", 1, "Title $id", type, QuestionSettingApi(), values)

    @Test
    fun `api questions are turned into the fields of their type`() {
        val questions = ScreeningQuestionsMapper().mapQuestions(
            listOf(
                question("q1", "RADIOTOGGLE", listOf(QuestionValueApi("1", "Yes"), QuestionValueApi("2", "No"))),
                question("q2", "CHECKBOX", listOf(QuestionValueApi("7", "I agree"))),
                question("q3", "TEXT"),
            )
        )

        val fields = ScreeningQuestionsFieldMapper().mapQuestions(questions)

        assertEquals(
            listOf(
                FieldTypeSingleChoiceModel(id = "q1", title = "Title q1", items = listOf(ItemTypeIdValueModel(1, "Yes"), ItemTypeIdValueModel(2, "No"))),
                FieldTypeConsentModel(id = "q2", title = "Title q2", items = listOf(ItemTypeIdValueModel(7, "I agree"))),
                FieldTypeOpenQuestionModel(id = "q3", title = "Title q3"),
            ),
            fields
        )
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a question of an unknown type fails the whole list`() {
        // The valid TEXT question comes before the unknown SLIDER one, so the expected exception
        // means the bad entry is neither dropped nor allowed to yield a partial list.
        val questions = ScreeningQuestionsMapper().mapQuestions(listOf(question("q1", "TEXT"), question("q2", "SLIDER")))
        ScreeningQuestionsFieldMapper().mapQuestions(questions)
    }
}
