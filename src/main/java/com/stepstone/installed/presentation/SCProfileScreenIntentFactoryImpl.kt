/*
 * Opens no screen of its own: each method forwards to one of the two injected factories. An edit
 * request goes to UserInfoViewIntents together with the model, and the plain request goes to
 * TextInputIntents.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.model.UserInfoModel
import app.navigation.TextInputIntents
import app.navigation.UserInfoEditIntents
import app.navigation.UserInfoViewIntents
import javax.inject.Inject

class SCProfileScreenIntentFactoryImpl @Inject constructor(
    private val questionnaireIntentFactory: TextInputIntents,
    private val profileUpdateIntentFactory: UserInfoViewIntents,
) : UserInfoEditIntents {

    override fun createUserInfoEditIntent(context: Context, userInfoModel: UserInfoModel): Intent {
        // When SCProfileUpdateIntentFactoryImpl is the view factory, this opens the bottom-sheet
        // update activity carrying the model.
        return profileUpdateIntentFactory.createUserInfoViewWithDataIntent(
            context = context,
            userInfoModel = userInfoModel,
        )
    }

    override fun createUserInfoIntent(context: Context): Intent {
        return questionnaireIntentFactory.createTextInputIntent(context)
    }
}
