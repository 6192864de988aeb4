/*
 * The native apply variant, with type code 19. It parcels only its wrapped SCApplyData, delegating
 * both writing and reading to that class, so it has the same parcel layout as the non-native
 * variant.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

data class SCNativeApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails(applyData) {
  override val isNative: Boolean
    get() = true

  override val typeCode: Int
    get() = 19

  internal class NativeApplyTypeDetailsCreator : Parcelable.Creator<SCNativeApplyTypeDetails> {
    /**
     * Rebuilds only applyData, so label and any other state set after construction are not
     * restored.
     */
    override fun createFromParcel(parcel: Parcel) = SCNativeApplyTypeDetails(SCApplyData.CREATOR.createFromParcel(parcel),)

    override fun newArray(size: Int) = arrayOfNulls<SCNativeApplyTypeDetails>(size)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    applyData.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<SCNativeApplyTypeDetails> = NativeApplyTypeDetailsCreator()
  }
}
