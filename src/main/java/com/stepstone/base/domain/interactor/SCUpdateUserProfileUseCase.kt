/*
 * Uploads an edited user profile and, once the upload succeeds, stores the same model as the
 * current user. The model is mapped to a profile summary and sent through the repository's update
 * Completable. doOnComplete then saves it locally, so the local user changes only after the server
 * accepts the update. An upload error is handed to the failure-source appender, whose returned
 * Completable replaces the failed stream, and any error still emitted is passed to the
 * interceptor. A null model fails at once and never reaches the repository.
 */
package com.stepstone.base.domain.interactor

import app.api.UserAccountRepository
import app.model.UserInfoModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class SCUpdateUserProfileUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userRepository: UserAccountRepository,
    private val userMapper: SCUserMapper,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<UserInfoModel?>(threadExecutor, postExecutionThread, rxFactory) {

    private fun buildUpdateCompletable(userModel: UserInfoModel): Completable =
        userRepository.updateProfile(userMapper.toUserProfileSummary(userModel))

    private fun saveUserProfile(user: UserInfoModel) {
        userRepository.setCurrentUser(user)
    }

    /**
     * Passes the error with a fixed source label to the appender; onErrorResumeNext subscribes to
     * whatever Completable comes back in place of the failed upload.
     */
    private fun appendFailureSource(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Profile - upload on basic info update view")

    private fun handleUploadError(throwable: Throwable) = appendFailureSource(throwable)

    override fun buildUseCaseCompletable(params: UserInfoModel?): Completable =
        if (params != null) {
            buildUpdateCompletable(params)
                .doOnComplete { saveUserProfile(params) }
                .onErrorResumeNext(::handleUploadError)
                .doOnError(authenticationFailureInterceptor)
        } else {
            // A null model becomes an error Completable rather than a thrown exception, so the
            // subscriber's error path receives it.
            Completable.error(IllegalStateException("Updated user profile must be present in use case"))
        }
}
