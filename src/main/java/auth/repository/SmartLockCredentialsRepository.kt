/*
 * Implements CredentialsRepository on top of a Smart Lock credential store and a login use case.
 * Login hands off to the use case's Single, and the other calls go straight to the store.
 * observeState turns the store's lookup into one of two results: a found credential or a cancelled
 * request.
 */
package auth.repository

import com.stepstone.base.core.assistedlogin.data.SCSmartLockCredentialStore
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import io.reactivex.Single
import loginmodel.Credential2
import loginmodel.CredentialRequestResult
import toothpick.InjectConstructor

/**
 * The credentials that the device's password store (Smart Lock) keeps for the app: logging in with
 * one, asking for the saved one, saving one, and forgetting it when the user logs out.
 */
@InjectConstructor
class SmartLockCredentialsRepository(
    private val credentialStore: SCSmartLockCredentialStore,
    private val logInWithCredentialUseCase: SCLogUserInWithSmartLockCredentialUseCase
) : CredentialsRepository {

    override fun login(credentialModel: Credential2): Single<LoginResult> =
        logInWithCredentialUseCase.buildUseCaseSingle(credentialModel)

    /**
     * fromCallable defers find() until subscription, so each subscriber reads the store afresh on
     * its own subscribing thread, not when the method is called.
     */
    override fun observeState(): Single<CredentialRequestResult> = Single.fromCallable {
        // A null lookup maps to CredentialRequestCancelled, so "nothing saved" and a cancelled
        // request look the same to callers.
        credentialStore.find()
            ?.let { CredentialRequestResult.CredentialFound(it) }
            ?: CredentialRequestResult.CredentialRequestCancelled
    }

    override fun saveCredentials(credential: Credential2) {
        credentialStore.save(credential)
    }

    override fun logout() {
        credentialStore.forget()
    }
}
