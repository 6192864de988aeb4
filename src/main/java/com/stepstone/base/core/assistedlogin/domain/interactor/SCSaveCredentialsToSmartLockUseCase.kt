/*
 * Turns a login's e-mail and password into a credential and writes it to the device credential
 * store inside a Single, emitting CredentialsResult.Saved once the write returns.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.core.assistedlogin.data.SCSmartLockCredentialStore
import com.stepstone.base.util.rx.SCRxFactory
import credentials.CredentialsResult
import credentials.SCUserCredentialsModel
import io.reactivex.Single
import loginmodel.Credential2
import toothpick.InjectConstructor

/**
 * Keeps the e-mail and password of a successful login on the device, for the next automatic
 * login.
 */
@InjectConstructor
class SCSaveCredentialsToSmartLockUseCase(
    private val credentialStore: SCSmartLockCredentialStore,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<CredentialsResult, SCUserCredentialsModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCUserCredentialsModel?): Single<CredentialsResult> =
        if (params == null) {
            // A null model fails at once with IllegalArgumentException; nothing is written and no
            // callable is created.
            Single.error(IllegalArgumentException("No credentials to save"))
        } else {
            // The write runs on subscription, and again for each subscriber; if save throws,
            // fromCallable delivers that as the error and Saved is not emitted.
            Single.fromCallable {
                // The e-mail becomes the credential id, and no display name is kept.
                credentialStore.save(Credential2(id = params.email, password = params.password, name = null))
                CredentialsResult.Saved
            }
        }
}
