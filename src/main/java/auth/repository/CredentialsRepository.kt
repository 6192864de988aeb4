package auth.repository

import io.reactivex.Single
import loginmodel.Credential2 as Credential
import loginmodel.CredentialRequestResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult

/**
 * Login and state observation return Single streams; saving credentials and logout return nothing.
 */
interface CredentialsRepository {
    fun login(credentialModel: Credential): Single<LoginResult>
    fun observeState(): Single<CredentialRequestResult>
    fun saveCredentials(credential: Credential)
    fun logout()
}
