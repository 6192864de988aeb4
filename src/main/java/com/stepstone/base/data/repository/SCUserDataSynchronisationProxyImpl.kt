/*
 * Builds the current user's profile as a Single by loading it from the user repository, optionally
 * syncing attachments first, storing the mapped profile as the current user, and then reading that
 * user back. Feature flags decide whether the attachment sync runs, and if it does, a sync failure
 * fails the whole chain.
 */
package com.stepstone.base.data.repository

import app.api.AttachmentListRepository
import app.api.ProfileStore
import app.api.UserAccountRepository
import app.model.UserInfoDraft
import app.model.UserInfoModel
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.data.mapper.SCUserMapper
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCUserDataSynchronisationProxyImpl(
    private val userRepository: UserAccountRepository,
    private val userMapper: SCUserMapper,
    private val attachmentsSynchronisationProxy: AttachmentListRepository,
    private val featureResolver: FeatureFlags
) : ProfileStore {

    override fun getProfile(): Single<UserInfoModel> = userRepository.observeUserProfile()
        .flatMap { userProfile ->
            // attachments are synced first when CVs are managed in the app
            if (isCVFeatureFlagActive()) syncAttachments().andThen(toSingle(userProfile))
            else toSingle(userProfile)
        }.map { userProfile ->
            updateUser(userProfile)
            // The result is read back after setCurrentUser, so it reflects the stored model rather
            // than the draft; the !! throws if getUserData returns null.
            fetchUserModel()
        }

    private fun fetchUserModel(): UserInfoModel =
        userRepository.getUserData()!!

    private fun toSingle(userProfileModel: UserInfoDraft): Single<UserInfoDraft> =
        Single.just(userProfileModel)

    private fun updateUser(userProfileModel: UserInfoDraft) =
        userRepository.setCurrentUser(userMapper.toUserProfileDb(userProfileModel))

    /**
     * True when either CV-management flag is enabled.
     */
    private fun isCVFeatureFlagActive(): Boolean =
        featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE) ||
            featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER)

    private fun syncAttachments(): Completable =
        attachmentsSynchronisationProxy.sync().ignoreElement()

}
