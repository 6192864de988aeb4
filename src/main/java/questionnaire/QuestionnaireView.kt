/*
 * Questionnaire screen contract: show questions or an empty state, toggle the next, submit and
 * progress controls, read answers and finish.
 */
package questionnaire

import com.stepstone.questionnaire.domain.model.form.QuestionModel
import mvp.MvpBaseView
import questionnairedata.QuestionnaireAnswers

interface QuestionnaireView : MvpBaseView {
  fun showQuestions(questions: List<QuestionModel>)
  fun showEmptyState()
  fun showNextButton()
  fun hideNextButton()
  fun getAnswers(): QuestionnaireAnswers
  fun showProgress()
  fun finish()
  fun hideProgress()
  fun showSubmitButton()
}
