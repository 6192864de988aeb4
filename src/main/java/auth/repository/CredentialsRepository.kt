package auth.repository

import loginmodel.Credential2 as Credential
import loginmodel.CredentialRequestResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import p10.v_2

/**
 * Login and state observation return v_2 streams; saving credentials and logout return nothing.
 */
interface CredentialsRepository {
    fun login(credentialModel: Credential): v_2<LoginResult>
    fun observeState(): v_2<CredentialRequestResult>
    fun saveCredentials(credential: Credential)
    fun logout()
}
