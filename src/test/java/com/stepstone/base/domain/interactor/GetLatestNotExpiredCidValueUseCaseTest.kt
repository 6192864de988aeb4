package com.stepstone.base.domain.interactor

import app.api.CidStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import java.util.concurrent.TimeUnit

class GetLatestNotExpiredCidValueUseCaseTest {

    private val savedAt = 1_000_000L
    private val sevenDays = TimeUnit.DAYS.toMillis(7)

    private fun useCaseAt(now: Long) = GetLatestNotExpiredCidValueUseCase(
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory(),
        stub<CidStore>("observeCid" to { Maybe.just("cid-42" to savedAt) }),
        object : SCDateProvider() {
            override fun now() = now
        }
    )

    @Test
    fun `a cid is given for seven days after it was stored and no longer after that`() {
        useCaseAt(savedAt + sevenDays).buildUseCaseMaybe(Unit).test().assertResult("cid-42")
        useCaseAt(savedAt + sevenDays + 1).buildUseCaseMaybe(Unit).test().assertResult()
    }
}
