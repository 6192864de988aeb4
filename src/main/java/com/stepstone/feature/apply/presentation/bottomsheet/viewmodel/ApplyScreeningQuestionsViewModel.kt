/*
 * ViewModel behind the screening questions step. sendApplication checks the job application and
 * answers, then composes them and passes them to JobApplicationSender with an
 * ApplicationSendObserver, whose callbacks update the view state and emit one-off events. states
 * carries either the button label or the sending state, while events carries messages, reloads and
 * navigation. Only the latest send observer is kept, and onCleared drops both it and the status
 * changer's pending updates.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.GenericApiError
import app.error.LogoutError
import app.jobapply.JobApplicationModel
import app.jobapply.SCJobApplicationSuccessfulModel
import app.model.ApplyStatusModel
import app.resources12.StringResources
import com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import io.reactivex.observers.DisposableSingleObserver
import livedata.SingleEventLiveData
import questionnairedata.QuestionnaireAnswers
import toothpick.InjectConstructor
import tracking.ApplyEventTracker

/**
 * The screening questions step of a native application: the filled form is checked, joined with
 * the job application's questions and sent; a sent application is stored as applied and the
 * screen moves on to the apply complete screen.
 */
@InjectConstructor
class ApplyScreeningQuestionsViewModel(
    private val jobApplicationSender: JobApplicationSender,
    private val applyStatusChanger: ApplyStatusChanger,
    private val filledQuestionComposer: FilledQuestionnaireWithScreeningQuestionComposer,
    private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
    private val applyEventTracker: ApplyEventTracker
) : ViewModel() {

    private val events = SingleEventLiveData<Event>()
    /**
     * Starts Idle with the send button label so the button is ready before any send; onError
     * returns to this same state.
     */
    private val states = MutableLiveData<ViewState>(ViewState.Idle(StringResources.apply_send_application_button))
    /**
     * Observer of the send in progress. It is held so that a new send or onCleared can dispose it,
     * after which its result is ignored.
     */
    private var sendObserver: DisposableSingleObserver<SCJobApplicationSuccessfulModel>? = null

    fun events(): LiveData<Event> = events

    fun states(): LiveData<ViewState> = states

    /**
     * A form with faults is shown again with them and nothing is sent.
     */
    fun sendApplication(jobApplication: JobApplicationModel?, answers: QuestionnaireAnswers) {
        // A missing job application is reported with the generic sending error, and nothing is
        // validated or sent.
        if (jobApplication == null) {
            events.value = Event.ShowMessage(StringResources.error_sending_application)
            return
        }
        // Validation takes the raw answers together with the answer items composed from the job
        // application. Each fault is a string, and an empty list lets the send go ahead.
        val faults = filledQuestionnaireValidator.validate(
            answers,
            filledQuestionComposer.answerItems(jobApplication, answers)
        )
        if (faults.isNotEmpty()) {
            events.value = Event.Reload(faults)
            return
        }
        // Tracking and the Sending state come only after validation has passed, so an invalid form
        // records no apply click.
        applyEventTracker.trackApplyClick()
        states.value = ViewState.Sending
        val application = filledQuestionComposer.compose(jobApplication, answers)
        // Disposing the previous observer first means that if sendApplication runs twice, only the
        // newer send's result reaches events and states.
        sendObserver?.dispose()
        // The observer is created, passed to send inside also, and only then stored as
        // sendObserver.
        sendObserver = ApplicationSendObserver(application).also { observer ->
            jobApplicationSender.send(application, resultObserver = observer)
        }
    }

    /**
     * Disposing the send observer and cancelling the changer's pending updates keeps late
     * callbacks from writing to the LiveData of a cleared ViewModel.
     */
    override fun onCleared() {
        sendObserver?.dispose()
        applyStatusChanger.cancelPendingUpdates()
        super.onCleared()
    }

    private inner class ApplicationSendObserver(
        private val application: JobApplicationModel
    ) : DisposableSingleObserver<SCJobApplicationSuccessfulModel>() {

        override fun onSuccess(result: SCJobApplicationSuccessfulModel) {
            // The listing must carry a server id; requireNotNull below throws
            // IllegalArgumentException when it is null.
            val listing = application.listing
            // Counts uploaded and local attachments together, treating a null list as empty. For
            // example, two uploaded and one local give "3", and none at all give "0".
            val numberOfDocuments =
                (application.uploadedAttachments.orEmpty().size + application.localAttachments.orEmpty().size).toString()
            // The pair is the document count and the job application id; a null id becomes an
            // empty string.
            val data = numberOfDocuments to result.id.orEmpty()
            // markFinished receives two callbacks: one taking a status, which emits
            // NavigateWithResult, and one without, which emits Navigate. ApplyStatusChanger
            // decides which of them runs.
            applyStatusChanger.markFinished(
                requireNotNull(listing.serverId),
                listing.applyStatus,
                { status -> events.value = Event.Action.NavigateWithResult(status, data) },
                { events.value = Event.Action.Navigate(data) }
            )
        }

        override fun onError(throwable: Throwable) {
            // Reset to Idle first so the send button is usable again whatever the error was.
            states.value = ViewState.Idle(StringResources.apply_send_application_button)
            // Cases are checked in order: LogoutError first, then an API error whose message is
            // exactly "1001", which gets the already applied message. Anything else gets the
            // generic sending error.
            when {
                throwable is LogoutError -> {
                    applyEventTracker.trackApplyError()
                    events.value = Event.Action.ExitConfirmation
                }
                throwable is GenericApiError && throwable.errorMessage == "1001" -> {
                    applyEventTracker.trackAlreadyApplied()
                    events.value = Event.ShowMessage(StringResources.error_sending_application_already_applied)
                }
                else -> {
                    applyEventTracker.trackApplyError()
                    events.value = Event.ShowMessage(StringResources.error_sending_application)
                }
            }
        }
    }

    /**
     * Action groups the navigation outcomes and the exit confirmation; messages and form reloads
     * are plain events.
     */
    sealed class Event {
        sealed class Action : Event() {
            /** data: the number of documents sent and the job application id. */
            data class Navigate(val data: Pair<String, String>) : Action()
            /**
             * Carries the same pair as Navigate, together with the status passed back by
             * ApplyStatusChanger.
             */
            data class NavigateWithResult(val status: ApplyStatusModel, val data: Pair<String, String>) : Action()
            object ExitConfirmation : Action()
        }

        data class ShowMessage(@StringRes val text: Int) : Event()

        /** The faults found in the filled form. */
        data class Reload(val value: List<String>) : Event()
    }

    /**
     * Idle carries the string resource for the button label, while Sending carries no data.
     */
    sealed class ViewState {
        data class Idle(@StringRes val labelRes: Int) : ViewState()
        object Sending : ViewState()
    }
}
