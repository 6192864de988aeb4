/*
 * Wraps each blocking request-manager call in Rx, so nothing is sent before subscription and the
 * work runs on the subscriber's thread. Sending splits the answers into id answers and text
 * answers, maps both with the same mapper and sends them in one request. Any exception thrown
 * along the way becomes the stream's error.
 */
package questionnaire

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import io.reactivex.Completable
import io.reactivex.Single
import questionnaireanswer.AnswerWithId
import questionnaireanswer.AnswerWithText
import questionnairedata.QuestionnaireAnswers
import javax.inject.Inject

/**
 * The profile questionnaire on the server: its form is read with the profile form request and
 * mapped into form fields; the answers go back to the same path, picked items with their ids,
 * everything else as text. Questions left unanswered are not sent.
 */
class QuestionnaireRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val collectionMapper: QuestionnaireFieldCollectionMapper
) : QuestionnaireRepository {

    override fun fetchQuestionnaireForm(): Single<List<QuestionModel>> = Single.fromCallable {
        // A response with no data or no question list gives the mapper an empty list instead of
        // null.
        collectionMapper.mapQuestions(requestManager.execute(requestFactory.createDefaultRequest()).data?.questions.orEmpty())
    }

    override fun submitResponse(answers: QuestionnaireAnswers): Completable = Completable.fromAction {
        // A choice value may hold several item ids split by commas, with blank pieces dropped:
        // "3,5," gives items 3 and 5. Each item carries the question's sub-choice as an Int, or
        // null when it is absent or not a number. An item id that is not a number throws.
        val answersWithId = answers.choiceAnswers.flatMap { (questionId, itemIds) ->
            itemIds.split(',').filter { it.isNotBlank() }
                .map { AnswerWithId(questionId, it.toInt(), answers.subChoiceAnswers[questionId]?.toIntOrNull()) }
        }
        // Map plus lets the later map win when maps share a question id: date beats numeric, and
        // numeric beats text.
        val answersWithText = (answers.textAnswers + answers.numericAnswers + answers.dateAnswers)
            .filterValues { it.isNotBlank() }
            .map { (questionId, text) -> AnswerWithText(questionId, text) }
        requestManager.execute(
            requestFactory.createAnswersRequest(
                collectionMapper.mapAnswersWithId(answersWithId),
                collectionMapper.mapAnswersWithText(answersWithText),
                null
            )
        )
    }
}
