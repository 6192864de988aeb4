/*
 * These are aliases only: each name is the same type as its target, so values pass between both
 * names without conversion.
 */
package app.screening

/** The screening types of package screening and the profile questionnaire's question as the server sends it, under the names these files import. */
typealias ScreeningQuestion = screening.ScreeningQuestion

typealias ScreeningAnswer = screening.ScreeningAnswer

typealias QuestionModel = questionnaireapi.SingleChoiceQuestionApi
