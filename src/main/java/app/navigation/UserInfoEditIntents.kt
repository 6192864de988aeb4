/*
 * Declares Intent factories for user info: an edit variant that takes a UserInfoModel, and a plain
 * one that takes only a Context.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.model.UserInfoModel

interface UserInfoEditIntents {

    fun createUserInfoEditIntent(context: Context, userInfoModel: UserInfoModel): Intent

    fun createUserInfoIntent(context: Context): Intent

}
