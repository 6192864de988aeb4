package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import login.LoginProvider

/**
 * A user being registered: the e-mail and name typed in or given by a social login, and the
 * provider that vouches for the account.
 */
data class SCUserRegisterModel @JvmOverloads constructor(
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val provider: LoginProvider = LoginProvider.DEFAULT,
    val consentRequired: Boolean = false,
) : Parcelable {

    /** A social account signs in through its provider, so registration asks it for no password. */
    val hasPassword: Boolean
        get() = provider != LoginProvider.DEFAULT

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(provider.name)
        dest.writeInt(if (consentRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCUserRegisterModel> = object : Parcelable.Creator<SCUserRegisterModel> {
            override fun createFromParcel(source: Parcel) = SCUserRegisterModel(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                LoginProvider.valueOf(source.readString() ?: LoginProvider.DEFAULT.name),
                source.readInt() == 1,
            )

            override fun newArray(size: Int): Array<SCUserRegisterModel?> = arrayOfNulls(size)
        }
    }
}
