/*
 * The invoke operator lets callers write useCase(observer) and passes the observer on to execute.
 */
package interactor

import app.observer.ObservableUseCaseObserver
import app.usecase.ObservableExecutor
import com.stepstone.base.domain.model.JobDetailsModel

/** Emits the job titles or locations of the work preferences, again on each change. */
interface TrackWorkPreferencesUseCase : ObservableExecutor<List<JobDetailsModel>, Unit> {
    operator fun invoke(observer: ObservableUseCaseObserver<List<JobDetailsModel>>) = execute(observer)
}
