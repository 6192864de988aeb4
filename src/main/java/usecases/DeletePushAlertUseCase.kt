/*
 * Has the same shape as the e-mail alert use case, but the deletion goes through
 * JobAlertRepository.deleteJobAlert and the tracking call is onStop.
 */
package usecases

import alerts.AlertDeleteCallback
import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Deletes the push alert with the given id and tracks the deletion.
 */
@InjectConstructor
class DeletePushAlertUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository,
    private val deleteTracking: AlertDeleteCallback
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable =
        if (params == null) {
            // A null id becomes an error Completable, so nothing is deleted or tracked.
            Completable.error(IllegalArgumentException("params shouldn't be null"))
        } else {
            // onStop runs only after the deletion completes; an error skips it.
            alertRepository.deleteJobAlert(params).doOnComplete { deleteTracking.onStop() }
        }
}
