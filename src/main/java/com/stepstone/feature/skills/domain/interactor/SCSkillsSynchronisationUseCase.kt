/*
 * Runs skills synchronisation as a Single<Boolean>. When the user is logged in and the SHOW_SKILLS
 * flag is on, it pushes added skills, then deleted skills, then applies remote state, and emits
 * true once all three complete. Otherwise it emits false without touching the repository. Errors
 * are turned into a replacement stream by the authentication-failure appender, and any error still
 * left is passed to the interceptor. execute adds schedulers, while executeChainable hands out the
 * same Single unscheduled.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import app.error.LogoutError
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Singleton
import io.reactivex.SingleSource
import repository.SkillsSynchronisationRepository
import io.reactivex.exceptions.CompositeException
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.search2.BooleanResultSource

@Singleton
@InjectConstructor
class SCSkillsSynchronisationUseCase(
    private val threadExecutor: BackgroundExecutor,
    private val postExecutionThread: SchedulerProvider,
    private val rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<Boolean>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    skillsSynchronization: SkillsSynchronisationRepository
) : BooleanResultSource {
    /**
     * Single.just(Unit).flatMap runs selectSynchronisationStep on every subscription, so login
     * state and the feature flag are read when someone subscribes, not once when this lazy value
     * is built.
     */
    internal val synchronisationSingle: Single<Boolean> by lazy {
        Single.just(Unit)
            .flatMap { selectSynchronisationStep() }
    }

    private val synchronisationStep: Single<Boolean> by lazy {
        // concat subscribes to pushAdded, pushDeleted and applyRemote one after another, each only
        // after the previous completes, and the first error stops the rest. ignoreElements plus
        // toSingleDefault(true) turn plain completion into true.
        Observable.concat(
            skillsSynchronization.pushAdded().toObservable<Boolean>(),
            skillsSynchronization.pushDeleted().toObservable<Boolean>(),
            skillsSynchronization.applyRemote().toObservable<Boolean>()
        )
            .share()
            .ignoreElements()
            .toSingleDefault(true)
            .onErrorResumeNext { error: Throwable ->
                if (error is CompositeException) {
                    val causes = error.exceptions
                    // a logout error takes precedence over the other causes
                    val e = causes.firstOrNull { it is LogoutError } ?: causes.first()
                    // Example: causes [IOException, LogoutError] hand on the LogoutError, while
                    // [IOException, TimeoutException] hand on the IOException.
                    handleAuthenticationFailure(e)
                } else
                    handleAuthenticationFailure(error)
            }
            .doOnError(authenticationFailureInterceptor)
    }

    /**
     * Emitting false, rather than an error, marks a skipped synchronisation, so subscribers see a
     * normal result.
     */
    private val errorStep: Single<Boolean> by lazy {
        Single.just(false)
    }

    /**
     * The SingleSource built by the appender becomes the replacement stream in onErrorResumeNext,
     * tagged with the fixed tracking label.
     */
    private fun handleAuthenticationFailure(throwable: Throwable): SingleSource<out Boolean> {
        return authenticationFailureSourceAppender.apply(throwable, AUTHENTICATION_FAILURE_TRACKING_INFO)
    }

    private fun selectSynchronisationStep(): Single<Boolean> {
        return if (shouldSynchronise())
            return synchronisationStep
        else
            return errorStep
    }

    private fun shouldSynchronise(): Boolean {
        // With && the feature flag is only queried when the user is logged in.
        return sessionUtil.isLoggedIn()
                && featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SKILLS)
    }

    override fun execute(observer: DisposableSingleObserver<Boolean>, params: Unit?) {
        // Work runs on the background executor's scheduler and the result is delivered on the
        // post-execution scheduler.
        synchronisationSingle
            .subscribeOn(rxFactory.executorScheduler(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe(observer)
    }

    override fun executeChainable(params: Unit?): Single<Boolean> {
        // No schedulers are applied here, so the caller's chain decides the threads.
        return synchronisationSingle
    }

    companion object {
        private const val AUTHENTICATION_FAILURE_TRACKING_INFO = "Profile - skills sync"
    }
}
