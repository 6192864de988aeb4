/*
 * Runs both checks over the answer items alone, then looks up a message for each failing item in
 * the resources repository.
 */
package com.stepstone.questionnaire.domain.interactor

import app.layouts.StringResources
import com.stepstone.base.core.common.data.SCResourcesRepository
import questionnairedata.QuestionnaireAnswers
import questionnairemodel.AnswerItem
import toothpick.InjectConstructor

/**
 * Checks a filled questionnaire before it is sent: every required answer must hold text, and no
 * answer may be longer than its limit, where it has one (0 is none). Returns one message per fault;
 * none means it may be sent.
 */
@InjectConstructor
class FilledQuestionnaireValidator(
    private val resourcesRepository: SCResourcesRepository
) {

    fun validate(answers: QuestionnaireAnswers, items: List<AnswerItem>): List<String> {
        // An item fails on either rule and is counted once, even if it breaks both. For example,
        // maxLength 5 with "abcdef" fails, while maxLength 0 limits nothing.
        val faults = items.filter { item ->
            (item.isRequired && item.value.isBlank()) || (item.maxLength > 0 && item.value.length > item.maxLength)
        }
        // Every failing item maps to the generic required-field string, in item order.
        return faults.map { resourcesRepository.getString(StringResources.generic_required_field) }
    }
}
