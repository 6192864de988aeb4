/*
 * Runs the user account operations by building requests with the request factory and executing
 * them synchronously inside RxJava callables, mapping each response to a domain model. The current
 * user and the registration profile are kept in local data sources and read back through mappers
 * on every access. setCurrentUser and saveUser push each change into publish subjects, so
 * observers only get changes made after they subscribe. Registration and profile updates check
 * connectivity when the method is called, not when the result is subscribed.
 */
package com.stepstone.base.data.repository

import app.api.UserAccountRepository
import com.android.volley.NoConnectionError
import com.stepstone.base.api.AuthTokenApi
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCOAuthMapper
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor
import app.error.ApiErrorBase
import app.error.GenericApiError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import app.model.AuthError
import app.model.AuthTokenResponse
import app.model.NameModel
import app.model.SCUserInfoModel
import app.model.UserInfoDraft
import app.network.request.CreateUserRequest
import app.network.request.UpdateUserProfileRequest
import result.ApiResult
import app.search.input.RefreshTokenResult

@Singleton
class SCUserRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker,
    private val userMapper: SCUserMapper,
    private val oAuthMapper: SCOAuthMapper,
    private val userProfileLocalDataSource: SCUserProfileLocalDataSource,
    private val userRegisterProfileLocalDataSource: SCRegisterUserProfileLocalDataSource,
    private val refreshTokenExecutor: SCRefreshTokenExecutor
) : UserAccountRepository {

    /**
     * Hot stream behind observeUserState; as a PublishSubject it keeps no last value, so a late
     * subscriber sees nothing until the next setCurrentUser call.
     */
    private val userSubject: Subject<ApiResult<SCUserInfoModel>> = PublishSubject.create()
    val registerUserSubject: Subject<ApiResult<SCUserRegisterModel>> = PublishSubject.create()

    override fun observeUserProfile(): Single<UserInfoDraft> {
        return Single.fromCallable {
            val request = requestFactory.createNoArgRequest()
            // The request runs when the Single is subscribed; if the response has no data, the !!
            // throws and the Single fails with a NullPointerException instead of mapping a null.
            requestManager.execute(request).data!!
        }.map { userProfileApi ->
            userMapper.toUserProfileDomain(userProfileApi)
        }
    }

    override fun applySecretHash(secretHash: String): Completable {
        return Completable.fromCallable {
            requestManager.execute(requestFactory.createSecretRequest(secretHash))
        }
    }

    /**
     * Never fails: a status string is mapped by toUserStatus, and any error, including a missing
     * data payload, becomes an AuthError through mapThrowableToStatus, so a NullPointerException
     * from the !! yields GeneralAuthError.
     */
    override fun checkEmailAvailability(email: String): Single<AuthError> {
        return Single.fromCallable {
            val request = requestFactory.createEmailVerificationRequest(email)
            requestManager.execute(request).data!!
        }.map { userStatusResponseData ->
            toUserStatus(userStatusResponseData.status)
        }.onErrorReturn { e -> mapThrowableToStatus(e) }
    }

    /**
     * The stored user with the name given at registration applied, or null when no user is stored.
     */
    override fun getCurrentUser(): SCUserInfoModel? {
            // Missing registration names become empty strings in the copy.
            val result = user?.let { cached ->
                if (registerUserModel != null &&
                    (cached.firstName != registerUserModel?.firstName || cached.lastName != registerUserModel?.lastName)) {
                    // Example: stored Ann Lee with registration names Anna and Lee gives a copy
                    // named Anna Lee; if both names already match, the stored instance is returned
                    // unchanged.
                    cached.copy(firstName = registerUserModel?.firstName ?: "", lastName = registerUserModel?.lastName ?: "")
                } else {
                    cached
                }
            }
            return result
        }

    override fun setCurrentUser(userModel: SCUserInfoModel?) {
            // The incoming model is converted to the domain form before storage and converted back
            // by the user getter on read; the store happens before the event is emitted.
            userProfileLocalDataSource.setValue(this, this::user, userMapper.toUserDomainModel(userModel))
            if (userModel != null) {
                userSubject.onNext(ApiResult.of(userModel))
            } else {
                userSubject.onNext(ApiResult.empty())
            }
        }

    override fun getUserData(): SCUserInfoModel? = user

    val registerUserModel: SCUserRegisterModel?
        get() = userRegisterProfileLocalDataSource.getValue(this, this::registerUserModel)

    override fun observeUserState(): Observable<ApiResult<SCUserInfoModel>> {
        // Returns the subject itself, so every subscriber shares the same live events.
        return userSubject
    }

    val user: SCUserInfoModel?
        get() = userMapper.toUserDbModel(userProfileLocalDataSource.getValue(this, this::user))

    override fun observeSessionState(): Observable<RefreshTokenResult> {
        // Built fresh on each call, so every subscriber triggers its own token refresh request;
        // the new tokens are stored by the executor, a failure comes as an Error result.
        return Single.fromCallable(refreshTokenExecutor)
            .map<RefreshTokenResult> { RefreshTokenResult.RefreshTokenSuccessEvent() }
            .onErrorReturn { RefreshTokenResult.Error(it) }
            .toObservable()
    }

    override fun registerUser(user: SCUserRegisterModel, loginFlow: String): Single<AuthTokenResponse> {
        // Connectivity is checked when registerUser is called, so a Single created while offline
        // always fails with a GenericApiError wrapping NoConnectionError, even if subscribed after
        // the connection returns.
        return if (!connectionChecker.isConnected()) {
            Single.error(GenericApiError(NoConnectionError()))
        } else {
            Single.fromCallable {
                requestManager.execute(buildRegisterRequest(user, loginFlow)).data!!
            }.map { authApiToken ->
                oAuthMapper.toOAuthModel(authApiToken)
            }
        }
    }

    override fun saveUser(registerUserModel: SCUserRegisterModel?) {
        // Stores first, then notifies; a null model is stored as null and emitted as an empty
        // result.
        userRegisterProfileLocalDataSource.setValue(this, this::registerUserModel, registerUserModel)
        if (registerUserModel != null) {
            registerUserSubject.onNext(ApiResult.of(registerUserModel))
        } else {
            registerUserSubject.onNext(ApiResult.empty())
        }
    }

    override fun updateProfile(profileUpdateModel: NameModel): Completable {
        // Same call-time connectivity check as registerUser; on success the execute result is
        // discarded.
        return if (!connectionChecker.isConnected()) {
            Completable.error(GenericApiError(NoConnectionError()))
        } else {
            Completable.fromCallable {
                requestManager.execute(buildProfileUpdateRequest(profileUpdateModel))
            }
        }
    }

    private fun mapThrowableToStatus(throwable: Throwable): AuthError {
        // Only ApiErrorBase carries an error message; any other throwable gives an empty string,
        // which isForbiddenCode rejects. Example: errorMessage "403" yields
        // TooManyLoginAttemptsError, while "500" or a NullPointerException yields
        // GeneralAuthError.
        val errorType = (throwable as? ApiErrorBase)?.errorMessage ?: ""
        return if (isForbiddenCode(errorType)) {
            AuthError.TooManyLoginAttemptsError
        } else {
            AuthError.GeneralAuthError
        }
    }

    private fun toUserStatus(status: String): AuthError {
        // Matching is exact and case-sensitive; any other status, such as lowercase user_exists,
        // falls back to GeneralAuthError.
        return when (status) {
            "USER_EXISTS" -> AuthError.UserExistsError
            "USER_LOCKED" -> AuthError.UserLockedError
            "USER_INACTIVE" -> AuthError.UserInactiveError
            "USER_NOT_EXISTS" -> AuthError.UserDoesNotExistError
            else -> AuthError.GeneralAuthError
        }
    }

    /**
     * Null and empty return false; otherwise only the exact string 403 counts, so values like "
     * 403" do not.
     */
    private fun isForbiddenCode(businessErrorCode: String?): Boolean = if (!businessErrorCode.isNullOrEmpty()) {
        businessErrorCode == "403"
    } else false

    private fun buildRegisterRequest(user: SCUserRegisterModel, loginFlow: String): CreateUserRequest {
        return requestFactory.createRegistrationRequest(
            email = user.email,
            firstName = user.firstName,
            lastName = user.lastName,
            flow = loginFlow
        )
    }

    private fun buildProfileUpdateRequest(profileUpdateModel: NameModel): UpdateUserProfileRequest {
        return requestFactory.createNameRequest(
            firstName = profileUpdateModel.firstName,
            lastName = profileUpdateModel.lastName
        )
    }
}
