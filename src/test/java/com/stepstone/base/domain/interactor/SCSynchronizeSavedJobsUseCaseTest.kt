/*
 * Checks that the saved-jobs sync runs only when the session reports a logged-in user; syncs
 * counts how often the repository's sync completable actually runs.
 */
package com.stepstone.base.domain.interactor

import app.api.SavedJobsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SCSynchronizeSavedJobsUseCaseTest {

    private var syncs = 0
    /**
     * A real session util on Robolectric, which starts logged out.
     */
    private val sessionUtil = SCSessionUtil(RuntimeEnvironment.getApplication())

    private val useCase = SCSynchronizeSavedJobsUseCase(
        sessionUtil,
        stub<SavedJobsRepository>("sync" to { Completable.fromAction { syncs++ } }),
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory()
    )

    @Test
    fun `saved jobs are synchronised with the server only for a logged-in user`() {
        // While logged out, the use case still completes but never runs the sync.
        useCase.buildUseCaseCompletable(Unit).test().assertComplete()
        assertEquals(0, syncs)

        // After login, the same call runs the sync exactly once.
        sessionUtil.setLoggedIn(true)
        useCase.buildUseCaseCompletable(Unit).test().assertComplete()
        assertEquals(1, syncs)
    }
}
