/*
 * Chooses what the presenter gets once it is attached. A saved profile wins over the one handed in
 * through the "userProfile" extra, onFilterApplied is used only for the handed-in one, and
 * onSortApplied(null) runs when neither exists.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import app.model.UserInfoModel

/**
 * Opened with the profile in the extra "userProfile" (SCProfileUpdateIntentFactoryImpl): the
 * screen shows it without loading it again.
 */
class SCUpdateBasicProfileInfoFromBottomSheetActivity : SCBaseUpdateBasicProfileInfoActivity() {

    override fun onPresenterAttached(savedUserInfo: UserInfoModel?) {
        // A missing extra, or one of another type, gives null here.
        val handedIn = intent.getSerializableExtra("userProfile") as? UserInfoModel
        when {
            savedUserInfo != null -> presenter.onSortApplied(savedUserInfo)
            handedIn != null -> presenter.onFilterApplied(handedIn)
            else -> presenter.onSortApplied(null)
        }
    }
}
