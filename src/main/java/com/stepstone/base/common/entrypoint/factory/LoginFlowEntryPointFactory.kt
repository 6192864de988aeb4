package com.stepstone.base.common.entrypoint.factory

import android.os.Parcelable
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Factory for the login flow entry points; it is Parcelable so an implementation can be carried in
 * a Bundle or Intent and rebuilt after process death.
 */
interface LoginFlowEntryPointFactory : Parcelable {

    /** Provides login with email entry point. */
    fun createLoginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail

    /** Provides login with user model entry point. */
    fun createLoginWithUserModelEntryPoint(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel
}
