/*
 * The invoke operator lets callers write useCase(observer, name) and passes both to execute.
 */
package interactor

import app.observer.UseCaseObserver
import app.usecase.SingleExecutor
import com.stepstone.base.domain.model.JobDetailsModel

/** Adds a job title or location, by name, to the work preferences of the profile. */
interface CreateWorkPreferencesUseCase : SingleExecutor<JobDetailsModel, String> {
    operator fun invoke(observer: UseCaseObserver<JobDetailsModel>, name: String) = execute(observer, name)
}
