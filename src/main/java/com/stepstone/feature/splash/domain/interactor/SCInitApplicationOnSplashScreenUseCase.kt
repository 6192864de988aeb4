/*
 * Runs application initialization for the splash screen and emits whether the onboarding feature
 * flag is on. The result is held back so the splash lasts at least DEFAULT_SPLASH_TIME. The start
 * time is taken when the Single is built, not when it is subscribed. After initialization
 * completes the flag is read, and the emission is delayed by whatever part of the minimum is left.
 */
package com.stepstone.feature.splash.domain.interactor

import android.annotation.SuppressLint
import app.search.input.FeatureFlags
import app.search.input.InitializationContract
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import app.search.behavior.FeatureFlag
import initialization.InitializationParams
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.math.max
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class SCInitApplicationOnSplashScreenUseCase(
    private val applicationInitializerService: InitializationContract,
    private val featureResolver: FeatureFlags,
    private val dateProvider: SCDateProvider,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, InitializationParams>(threadExecutor, postExecutionThread, rxFactory) {

    companion object {
        private const val DEFAULT_SPLASH_TIME = 1000L
    }

    @SuppressLint("CheckResult")
    override fun buildUseCaseSingle(params: InitializationParams?): Single<Boolean> {
        // Null params fail through the Single's error path instead of throwing, so subscribers
        // receive the IllegalArgumentException.
        if (params == null) return Single.error(IllegalArgumentException("Params shouldn't be null."))
        val startTime = dateProvider.now()
        // The flag is read only after initialization completes, and the remaining time is computed
        // inside flatMap, so it already counts the time initialization took.
        return applicationInitializerService.initializeApplication(params).toSingle { showOnBoardingScreen() }
            .flatMap { onboardingWasShown ->
                Single.just(onboardingWasShown)
                    .delay(
                        remainingSplashTimeFor(startTime),
                        TimeUnit.MILLISECONDS
                    )
            }
    }

    // Keeps the splash screen visible for at least DEFAULT_SPLASH_TIME milliseconds.
    private fun remainingSplashTimeFor(startTime: Long): Long {
        // For example, start 0 and now 300 give a 700 ms delay; now 1500 gives -500, which is
        // clamped to 0, so there is no delay.
        return max(DEFAULT_SPLASH_TIME - (dateProvider.now() - startTime), 0L)
    }

    private fun showOnBoardingScreen() =
        featureResolver.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING)

}
