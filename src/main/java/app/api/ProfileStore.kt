package app.api

import app.model.UserInfoModel

/**
 * User profile data.
 */
interface ProfileStore {
    fun getProfile(): p10.v_2<UserInfoModel>
}
