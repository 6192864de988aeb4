/*
 * Passes the saved profile, or null when none was saved, straight to the presenter once it is
 * attached; nothing is read from the intent.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import app.model.UserInfoModel

/**
 * Opened from the profile: the screen loads the user's profile itself.
 */
class SCUpdateBasicProfileInfoFromProfileActivity : SCBaseUpdateBasicProfileInfoActivity() {

    override fun onPresenterAttached(savedUserInfo: UserInfoModel?) {
        presenter.onSortApplied(savedUserInfo)
    }
}
