/*
 * Provides the saved-jobs variant of each login flow entry point: email, social buttons and a
 * user-model entry that wraps the given social login user. The factory holds no state, so its
 * Parcelable form carries only one int, and the creator builds a fresh instance after reading that
 * int back.
 */
package com.stepstone.base.common.entrypoint.factory

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import toothpick.InjectConstructor

@InjectConstructor
class SavedJobsLoginEntryPointFactory : LoginFlowEntryPointFactory {
    override fun createLoginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail = SCLoginFlowEntryPoint.LoginWithEmail.SavedJobs

    fun getLoginWithSocialButtonsEntryPoint(): SCLoginFlowEntryPoint.LoginWithSocialButtons = SCLoginFlowEntryPoint.LoginWithSocialButtons.SavedJobs

    override fun createLoginWithUserModelEntryPoint(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel {
        return SCLoginFlowEntryPoint.LoginWithUserModel.SavedJobs(userModel)
    }

    override fun describeContents() = 0
    /**
     * Writes a single int 1 and nothing else, because the factory has no fields to save.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedJobsLoginEntryPointFactory> = object : Parcelable.Creator<SavedJobsLoginEntryPointFactory> {
            override fun createFromParcel(parcel: Parcel): SavedJobsLoginEntryPointFactory {
                // Reads the int written in writeToParcel and discards it, so the parcel position
                // still matches what was written.
                parcel.readInt()
                return SavedJobsLoginEntryPointFactory()
            }

            override fun newArray(size: Int): Array<SavedJobsLoginEntryPointFactory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
