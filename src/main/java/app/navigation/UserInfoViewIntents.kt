/*
 * Declares Intent factories for viewing user info: a plain one and a variant that also takes a
 * UserInfoModel.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.model.UserInfoModel

interface UserInfoViewIntents {

    fun createUserInfoViewIntent(context: Context): Intent

    fun createUserInfoViewWithDataIntent(context: Context, userInfoModel: UserInfoModel): Intent

}
