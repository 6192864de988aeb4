/*
 * Loads questionnaire questions, validates answers and submits them for the attached view.
 * showQuestionnaireLoading starts the form use case, and QuestionsObserver shows the questions,
 * the empty state or a hidden next button, or finishes the screen. clearErrors submits the view's
 * answers, and CompletionObserver either shows the next button and refreshes user info or restores
 * the submit button. Validation flattens all answer kinds into AnswerItems for the validator.
 * Every view call is null-safe, so results arriving without an attached view change nothing on
 * screen.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter

import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import questionnaire.QuestionnairePresenterView
import questionnaire.QuestionnaireView
import app.error.LogoutError
import app.api.ProfileEventTrackingRepository
import javax.inject.Inject
import app.mvp.BasePresenter
import app.observer.CompletableUseCaseObserver
import app.observer.UseCaseObserver
import app.ui.callbacks.ScreenCallbacks
import questionnairemodel.AnswerItem
import questionnairemodel.QuestionnaireAnswers
import timber.log.Timber

/**
 * QuestionnairePresenter responsibility is to mediate between [QuestionnaireView] and UseCase.
 * It triggers use cases and invokes block on [QuestionnaireView].
 */
class QuestionnairePresenter @Inject constructor(
    private val profileQuestionnaireFormUseCase: ProfileQuestionnaireFormUseCase,
    private val profileQuestionnaireResponseUseCase: ProfileQuestionnaireResponseUseCase,
    private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val profilePageViewTrackingRepository: ScreenCallbacks,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<QuestionnaireView>(), QuestionnairePresenterView {

    override fun showQuestionnaireLoading() {
        view?.showProgress()
        profileQuestionnaireFormUseCase.execute(QuestionsObserver())
    }

    /**
     * The answers are valid exactly when the validator returns no messages.
     */
    override fun isAnswerValid(answers: QuestionnaireAnswers) = getErrorMessages(answers).isEmpty()

    override fun detachView() {
        // Both use cases are disposed before the view is detached.
        profileQuestionnaireFormUseCase.dispose()
        profileQuestionnaireResponseUseCase.dispose()
        super.detachView()
    }

    override fun attachView(mvpView: QuestionnaireView) {
        super.attachView(mvpView)
        // Page tracking starts only after the base class has attached the view.
        profilePageViewTrackingRepository.onStarted()
    }

    override fun getErrorMessages(answers: QuestionnaireAnswers): List<String> {
        val questions = answers.toAnswerItems()
        return filledQuestionnaireValidator.validate(answers, questions)
    }

    private fun QuestionnaireAnswers.toAnswerItems(): List<AnswerItem> {
        // Concatenates choice, text, numeric and date values in that order. Every item gets true
        // and Int.MAX_VALUE as its other two arguments. For example, two choice answers and one
        // text answer give three items.
        val choices = listOf(
            choiceAnswers.map { it.value },
            textAnswers.map { it.value },
            numericAnswers.map { it.value },
            dateAnswers.map { it.value }
        )
            .flatten()
            .map { AnswerItem(it, true, Int.MAX_VALUE) }

        return choices
    }

    override fun clearErrors() {
        view?.showProgress()
        // answers is null when no view is attached, and it is passed on as is.
        val answers = view?.getAnswers()
        // Submits the answers. The progress shown above stays visible until CompletionObserver
        // hides it.
        profileQuestionnaireResponseUseCase.execute(CompletionObserver(), answers)
    }

    inner class QuestionsObserver : UseCaseObserver<List<QuestionModel>>() {

        override fun onSuccess(questions: List<QuestionModel>) {
            view?.hideProgress()
            // An empty question list shows the empty state instead of an empty form.
            if (questions.isEmpty()) {
                view?.showEmptyState()
            } else {
                view?.showQuestions(questions)
            }
        }

        override fun onError(e: Throwable) {
            Timber.e(e)
            view?.hideProgress()
            // Order matters: a LogoutError closes the screen even when its cause is NoConnectionError; a NoConnectionError
            // cause only hides the next button.
            when {
                e is LogoutError -> view?.finish()
                // Only the cause is checked, not the error itself, so a NoConnectionError thrown
                // directly falls through to the empty state.
                e.cause is NoConnectionError -> view?.hideNextButton()
                else -> view?.showEmptyState()
            }
        }
    }

    inner class CompletionObserver : CompletableUseCaseObserver() {
        override fun onComplete() {
            view?.hideProgress()
            // The completion event is tracked before the next button appears.
            profileEventTrackingRepository.trackQuestionnaireCompleted()
            view?.showNextButton()
            // The user info refresh runs with an empty callback, so its outcome does not affect
            // this screen. The string labels the call.
            refreshUserInfoUseCase.executeWithAction("Profile - questionnaire profile sync") {}
        }

        override fun onError(e: Throwable) {
            Timber.e(e)
            view?.hideProgress()
            // On failure the submit button is shown again and the next button stays hidden.
            view?.showSubmitButton()
        }
    }
}
