/*
 * Passes the user state stream of UserAccountRepository straight through as an observable use
 * case. Subscribers get each ApiResult<UserInfoModel> the repository emits, with threading left to
 * the ObservableUseCase base.
 */
package com.stepstone.base.domain.interactor

import app.api.UserAccountRepository
import app.model.UserInfoModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import result.ApiResult
import javax.inject.Inject
import io.reactivex.Observable

class SCGetUpdatedProfileUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val userRepository: UserAccountRepository
) : ObservableUseCase<ApiResult<UserInfoModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is not used; every call returns the repository's stream.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<ApiResult<UserInfoModel>> {
        return userRepository.observeUserState()
    }
}
