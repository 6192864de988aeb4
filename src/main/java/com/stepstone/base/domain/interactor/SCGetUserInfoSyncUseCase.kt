/*
 * Returns the current user from UserAccountRepository synchronously on the calling thread, with no
 * Rx scheduling. The result may be null, so callers must handle that.
 */
package com.stepstone.base.domain.interactor

import app.api.UserAccountRepository
import app.model.UserInfoModel
import app.usecase.BlockingUseCase
import javax.inject.Inject

class SCGetUserInfoSyncUseCase @Inject constructor(
    private val userRepository: UserAccountRepository
) : BlockingUseCase<UserInfoModel?, Unit> {
    override fun executeBlocking(params: Unit?): UserInfoModel? {
        return userRepository.getCurrentUser()
    }
}
