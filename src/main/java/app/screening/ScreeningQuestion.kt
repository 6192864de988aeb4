package app.screening

/** The screening types of package screening and the form model, under the names these files import. */
typealias ScreeningQuestion = screening.ScreeningQuestion

typealias ScreeningAnswer = screening.ScreeningAnswer

typealias QuestionModel = com.stepstone.questionnaire.domain.model.form.QuestionModel
