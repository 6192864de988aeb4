/*
 * Each call makes a new QuestionnaireFormFragment and sets its questions field directly, so that
 * fragment's onCreate skips reading them from its arguments.
 */
package com.stepstone.questionnaire.presentation.form

import androidx.fragment.app.Fragment
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import toothpick.InjectConstructor

/**
 * Makes the form that shows the given questions.
 */
@InjectConstructor
class QuestionnaireFormFactory {

    fun create(questions: List<QuestionModel>): Fragment = QuestionnaireFormFragment().apply {
        this.questions = questions
    }
}
