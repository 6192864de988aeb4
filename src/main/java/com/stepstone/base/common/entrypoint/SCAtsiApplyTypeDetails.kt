/*
 * The non-native apply variant, with type code 20. Its parcel form is exactly the wrapped
 * SCApplyData: writeToParcel delegates to it, and the creator rebuilds it through
 * SCApplyData.CREATOR.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

data class SCAtsiApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails(applyData) {
  override val isNative: Boolean
    get() = false
  override val typeCode: Int
    get() = 20

  internal class AtsiApplyTypeDetailsCreator : Parcelable.Creator<SCAtsiApplyTypeDetails> {
    /**
     * Reads exactly what writeToParcel wrote, so any field added to this class must also be
     * written there, or it is lost.
     */
    override fun createFromParcel(parcel: Parcel) = SCAtsiApplyTypeDetails(SCApplyData.CREATOR.createFromParcel(parcel),)

    override fun newArray(size: Int) = arrayOfNulls<SCAtsiApplyTypeDetails>(size)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    applyData.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<SCAtsiApplyTypeDetails> = AtsiApplyTypeDetailsCreator()
  }
}
