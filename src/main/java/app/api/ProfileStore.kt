/*
 * One call that emits a UserInfoModel once, or an error.
 */
package app.api

import app.model.UserInfoModel
import io.reactivex.Single

interface ProfileStore {
    fun getProfile(): Single<UserInfoModel>
}
