/*
 * Gives the questionnaire's two server calls as Rx types: the form arrives as one list of
 * questions, and the sending as a completion.
 */
package questionnaire

import com.stepstone.questionnaire.domain.model.form.QuestionModel
import io.reactivex.Completable
import io.reactivex.Single
import questionnairedata.QuestionnaireAnswers

/**
 * The profile questionnaire on the server: its questions, and the user's answers to them.
 */
interface QuestionnaireRepository {

    fun fetchQuestionnaireForm(): Single<List<QuestionModel>>

    fun submitResponse(answers: QuestionnaireAnswers): Completable
}
