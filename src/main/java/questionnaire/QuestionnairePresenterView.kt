/*
 * Contract the questionnaire presenter uses for showing loading, validating answers, listing error
 * messages and clearing errors.
 */
package questionnaire

import app.mvp.MvpView
import questionnairedata.QuestionnaireAnswers

interface QuestionnairePresenterView : MvpView<QuestionnaireView> {
  fun showQuestionnaireLoading()
  fun isAnswerValid(answers: QuestionnaireAnswers): Boolean
  fun getErrorMessages(answers: QuestionnaireAnswers): List<String>
  fun clearErrors()
}
