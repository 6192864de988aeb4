/*
 * Tests the campaign id lifetime against a clock that the test moves by hand: now is read by the
 * date provider that both the event writer and the use case use. The value is stored in real
 * shared preferences through the user event repository, and each check reads it back through the
 * use case.
 */
package com.stepstone.base.domain.interactor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl
import com.stepstone.base.db.dao.userevent.UserEventReader
import com.stepstone.base.db.dao.userevent.UserEventWriter
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetLatestNotExpiredCidValueUseCaseTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
    /**
     * The start time is in milliseconds, and the test only adds to it.
     */
    private var now = 1_000L
    private val dateProvider = object : SCDateProvider() {
        override fun now(): Long = now
    }
    private val cidStore = SCUserEventRepositoryImpl(UserEventReader(settings), UserEventWriter(settings, dateProvider))
    private val useCase = GetLatestNotExpiredCidValueUseCase(
        BackgroundExecutor { it.run() }, SchedulerProvider { Schedulers.trampoline() }, SCRxFactory(), cidStore, dateProvider
    )

    private fun latestCid(): String? = useCase.buildUseCaseMaybe(Unit).blockingGet()

    @Test
    fun `the campaign id of a deep link counts for seven days, a saved listing restarts them, an application ends it`() {
        cidStore.saveCid("newsletter-42").blockingAwait()

        // Exactly seven days after saving, the id still counts, so the limit is inclusive.
        now += TimeUnit.DAYS.toMillis(7)
        assertEquals("newsletter-42", latestCid())
        // One millisecond later, it has expired.
        now += 1
        assertNull(latestCid())

        // Reset restarts the seven days from the current time, so the expired id counts again.
        cidStore.resetCid().blockingAwait()
        assertEquals("newsletter-42", latestCid())

        // Clear removes it outright.
        cidStore.clearCid().blockingAwait()
        assertNull(latestCid())
    }
}
