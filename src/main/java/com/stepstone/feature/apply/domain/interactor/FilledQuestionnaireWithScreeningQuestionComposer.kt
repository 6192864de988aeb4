/*
 * Turns the answers collected by the questionnaire form into job application data. compose writes
 * a ScreeningAnswer for each question into a copy of the application, and answerItems builds the
 * matching validation items. Both read each answer through answerOf, so the two stay in step, and
 * a null question list yields none of either.
 */
package com.stepstone.feature.apply.domain.interactor

import app.jobapply.JobApplicationModel
import questionnairedata.QuestionnaireAnswers
import questionnairemodel.AnswerItem
import screening.QuestionType
import screening.ScreeningAnswer
import screening.ScreeningQuestion
import toothpick.InjectConstructor

/**
 * Joins the answers filled into the screening questions form with the job application's
 * screening questions: each question gets the answer given under its id.
 */
@InjectConstructor
class FilledQuestionnaireWithScreeningQuestionComposer {

    /** The application with one answer a question; an unanswered question gets an empty value. */
    fun compose(jobApplication: JobApplicationModel, answers: QuestionnaireAnswers): JobApplicationModel =
        jobApplication.copy(
            screeningAnswers = jobApplication.screeningQuestions.orEmpty().map { question ->
                ScreeningAnswer(question.questionId, question.groupId, answerOf(question, answers), question.type)
            }
        )

    /** The answers as the questionnaire validator checks them: required and maximum length. */
    fun answerItems(jobApplication: JobApplicationModel, answers: QuestionnaireAnswers): List<AnswerItem> =
        jobApplication.screeningQuestions.orEmpty().map { question ->
            AnswerItem(answerOf(question, answers), question.isMandatory, question.maxLength)
        }

    private fun answerOf(question: ScreeningQuestion, answers: QuestionnaireAnswers): String {
        // The when is an expression without else, so a new QuestionType value stops compilation
        // until it is given a source map here.
        val byType = when (question.type) {
            QuestionType.SINGLE_CHOICE, QuestionType.TOGGLE, QuestionType.CONSENT -> answers.choiceAnswers
            QuestionType.OPEN_QUESTION -> answers.textAnswers
            QuestionType.NUMBER -> answers.numericAnswers
            QuestionType.UNKNOWN -> emptyMap()
        }
        // The map for the question's type is tried first, then dateAnswers, then an empty string.
        // An OPEN_QUESTION with id q7, where textAnswers maps q7 to yes, returns yes. An UNKNOWN
        // question can only be answered through dateAnswers.
        return byType[question.questionId]
            ?: answers.dateAnswers[question.questionId]
            ?: ""
    }
}
