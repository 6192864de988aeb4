/*
 * Builds intents for the two basic-profile update activities. One is opened from the profile
 * without data; the other is opened from a bottom sheet and carries the user's info.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromBottomSheetActivity
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromProfileActivity
import app.model.UserInfoModel
import app.navigation.UserInfoViewIntents
import javax.inject.Inject

class SCProfileUpdateIntentFactoryImpl @Inject constructor() : UserInfoViewIntents {

    override fun createUserInfoViewIntent(context: Context): Intent {
        return Intent(context, SCUpdateBasicProfileInfoFromProfileActivity::class.java)
    }

    override fun createUserInfoViewWithDataIntent(
        context: Context,
        userInfoModel: UserInfoModel,
    ): Intent {
        return Intent(context, SCUpdateBasicProfileInfoFromBottomSheetActivity::class.java)
            .apply { putExtra("userProfile", userInfoModel) }
    }
}
