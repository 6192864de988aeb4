/*
 * Wraps one alert deletion as a Completable use case. The alert id arrives as params; the deletion
 * goes through AlertStateSetter and the tracking through AlertDeleteCallback.
 */
package usecases

import alerts.AlertDeleteCallback
import alerts.AlertStateSetter
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Deletes the e-mail alert with the given id on the server (through the delete worker) and tracks
 * the deletion.
 */
@InjectConstructor
class DeleteEmailAlertUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertStateSetter: AlertStateSetter,
    private val deleteTracking: AlertDeleteCallback
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable =
        if (params == null) {
            // A null id yields an error Completable instead of throwing, so subscribers receive it
            // in onError and nothing is deleted.
            Completable.error(IllegalArgumentException("params shouldn't be null"))
        } else {
            // doOnComplete calls onStart only after the delete completes; a failed delete reports
            // no tracking.
            alertStateSetter.delete(params).doOnComplete { deleteTracking.onStart() }
        }
}
