/*
 * Reads a saved credential from the device credential store inside a Single, so the lookup runs on
 * subscription with the executor and scheduler handed to the SingleUseCase base; an empty store
 * yields the cancelled result, not an error.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.core.assistedlogin.data.SCSmartLockCredentialStore
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import loginmodel.CredentialRequestResult
import toothpick.InjectConstructor

/**
 * Asks the device for a saved credential: found, or cancelled when there is none.
 */
@InjectConstructor
class SCRequestSmartLockCredentialUseCase(
    private val credentialStore: SCSmartLockCredentialStore,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<CredentialRequestResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is ignored. Each subscription calls find() again; a null becomes
     * CredentialRequestCancelled, while an exception thrown by find() reaches the subscriber as an
     * error through fromCallable.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<CredentialRequestResult> = Single.fromCallable {
        credentialStore.find()
            ?.let { CredentialRequestResult.CredentialFound(it) }
            ?: CredentialRequestResult.CredentialRequestCancelled
    }
}
