/*
 * Supplies login flow entry points tied to the suggested tab. It is Parcelable so it can travel
 * inside a Parcel. Because it holds no state, writing and reading only need to keep the parcel
 * position in step.
 */
package com.stepstone.feature.discover.presentation.view.loginwall

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.factory.LoginFlowEntryPointFactory
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import toothpick.InjectConstructor

@InjectConstructor
class SuggestedLoginEntryPointFactory : LoginFlowEntryPointFactory {
    override fun createLoginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail =
        SCLoginFlowEntryPoint.LoginWithEmail.SuggestedTab

    override fun createLoginWithUserModelEntryPoint(
        userModel: SCSocialLoginUserModel
    ): SCLoginFlowEntryPoint.LoginWithUserModel = SCLoginFlowEntryPoint.LoginWithUserModel.SuggestedTab(userModel)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int so that createFromParcel has exactly one int to consume.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SuggestedLoginEntryPointFactory> {
        override fun createFromParcel(source: Parcel): SuggestedLoginEntryPointFactory {
            // Reads the int written above to move past it. The value is ignored because every
            // instance behaves the same.
            source.readInt()
            return SuggestedLoginEntryPointFactory()
        }

        override fun newArray(size: Int) = arrayOfNulls<SuggestedLoginEntryPointFactory>(size)
    }
}
