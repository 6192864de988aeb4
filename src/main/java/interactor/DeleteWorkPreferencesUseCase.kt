/*
 * The invoke operator lets callers write useCase(observer, id) and passes both to execute.
 */
package interactor

import app.observer.CompletableUseCaseObserver
import app.usecase.CompletableExecutor

/** Removes a job title or location, by id, from the work preferences of the profile. */
interface DeleteWorkPreferencesUseCase : CompletableExecutor<Int> {
    operator fun invoke(observer: CompletableUseCaseObserver, id: Int) = execute(observer, id)
}
