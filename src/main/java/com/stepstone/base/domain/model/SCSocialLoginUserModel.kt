/*
 * Parcels the login result by hand: writeToParcel stores the registration model and then the
 * state, and the CREATOR reads them back in that same order.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ApplyState

/**
 * The user that a social login or the e-mail check found, and the step of the login flow to go on
 * with: [state] Idle resumes at the magic link, Submitting at the password, Completed at the
 * registration form.
 */
data class SCSocialLoginUserModel(
    val userRegistrationModel: SCUserRegisterModel,
    val state: ApplyState,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(userRegistrationModel, flags)
        dest.writeSerializable(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCSocialLoginUserModel> = object : Parcelable.Creator<SCSocialLoginUserModel> {
            // Reads must mirror the write order. The registration model is read with its own
            // class's loader and must not be null, and the state comes back as a Serializable cast
            // to ApplyState.
            override fun createFromParcel(source: Parcel) = SCSocialLoginUserModel(
                source.readParcelable(SCUserRegisterModel::class.java.classLoader)!!,
                source.readSerializable() as ApplyState,
            )

            override fun newArray(size: Int): Array<SCSocialLoginUserModel?> = arrayOfNulls(size)
        }
    }
}
