/*
 * Registers a new user through UserAccountRepository.registerUser and completes the assisted login
 * flow with the returned tokens. The provider on the registration model sets both the type name
 * sent with the request and the LoginMethod recorded. Rather than fetching a profile from the
 * server, fetchProfile builds one from the registration input and the new user id, then stores it
 * as the current user.
 */
package com.stepstone.feature.login.domain.interactor

import app.api.LoginSessionStore.LoginMethod
import app.api.UserAccountRepository
import app.extensions.exhaustive
import app.model.AuthTokenResponse
import app.model.UserInfoModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Single
import tracking.AssistedLoginEventTrackingRepository
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.rx.SCRxFactory
import kotlin.jvm.functions.Function1
import login.LoginProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCRegisterUserUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userRepository: UserAccountRepository,
    private val assistedLoginEventTrackingRepository: AssistedLoginEventTrackingRepository
) : AssistedLoginUseCase<SCUserRegisterModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Only the access token, refresh token and user id are passed; unlike the password and magic
     * link mappers, no expiry is given.
     */
    private object RegisterAuthResultMapper : Function1<AuthTokenResponse, AuthenticationResult> {
        override fun invoke(it: AuthTokenResponse): AuthenticationResult =
            AuthenticationResult(it.accessToken, it.refreshToken, it.userId)
    }

    /**
     * FACEBOOK and GOOGLE map to SOCIAL_LOGIN; any other provider, such as DEFAULT, maps to
     * STANDARD.
     */
    private fun getSocialLoginTypeName(socialLoginType: LoginProvider): String = when (socialLoginType) {
        LoginProvider.FACEBOOK, LoginProvider.GOOGLE -> "SOCIAL_LOGIN"
        else -> "STANDARD"
    }

    /**
     * Each provider maps to the LoginMethod of the same name; a new LoginProvider constant must be
     * added to this when before the code compiles.
     */
    private fun toLoginType(socialLoginType: LoginProvider): LoginMethod = when (socialLoginType) {
        LoginProvider.FACEBOOK -> LoginMethod.FACEBOOK
        LoginProvider.GOOGLE -> LoginMethod.GOOGLE
        LoginProvider.DEFAULT -> LoginMethod.DEFAULT
    }.exhaustive

    override fun authenticate(params: SCUserRegisterModel): Single<AuthenticationResult> =
        userRepository.registerUser(params, getSocialLoginTypeName(params.provider)).map(RegisterAuthResultMapper::invoke)

    override fun validateParams(params: SCUserRegisterModel?): Single<LoginResult>? =
        if (params == null) invalidParams("Params must be provided") else null

    override fun loginMethod(params: SCUserRegisterModel): LoginMethod =
        toLoginType(params.provider)

    /**
     * buildUserInfo runs while the Single is being created, so a missing userId throws from
     * fetchProfile itself rather than arriving as an onError signal.
     */
    override fun fetchProfile(params: SCUserRegisterModel, authenticationResult: AuthenticationResult): Single<UserInfoModel> {
        return Single
            .just(buildUserInfo(params, authenticationResult))
            .doOnSuccess { userRepository.setCurrentUser(it) }
    }

    /**
     * Names and email come from the registration model and the id from the authentication result;
     * new accounts start with letRecruiterFindMe false and no attachments.
     */
    private fun buildUserInfo(user: SCUserRegisterModel, authenticationResult: AuthenticationResult): UserInfoModel =
        UserInfoModel(
            id = authenticationResult.userId!!,
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            letRecruiterFindMe = false,
            attachments = emptyList()
        )

    override fun trackNativeRegistration(cid: String) {
        assistedLoginEventTrackingRepository.trackNativeRegistration(cid)
    }

    override fun onLoginSuccess(userInfoModel: UserInfoModel, params: SCUserRegisterModel) {
        trackLatestCid()
    }
}
