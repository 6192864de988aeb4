/*
 * Describes a job alert built around required search criteria, with optional and flag fields, and
 * parcels it by hand. writeToParcel and SCAlertModelCreator must keep exactly the same field
 * order. Nullable objects are preceded by an int flag, 1 when the object is present and 0 when it
 * is null, and booleans are stored as 1 or 0.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.db.model.AlertFrequency

data class SCAlertModel(
    val alertId: String? = null,
    val searchCriteriaModel: SearchCriteria,
    val frequency: AlertFrequency? = null,
    val isActive: Boolean = false,
    val countryCode: String = "",
    val languageCode: String = "",
    val email: String? = null,
    val source: AlertSource? = null,
    val signUpToNewsletter: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = SCAlertModelCreator()

        /**
         * Only the required search criteria are filled, with SearchCriteria.empty(), and every
         * other field keeps its constructor default.
         */
        fun createDefault() = SCAlertModel(searchCriteriaModel = SearchCriteria.empty())
    }

    class SCAlertModelCreator : Parcelable.Creator<SCAlertModel> {
        override fun newArray(size: Int) = arrayOfNulls<SCAlertModel>(size)

        override fun createFromParcel(parcel: Parcel) =
            SCAlertModel(
                parcel.readString(),
                parcel.readSerializable() as SearchCriteria,
                if (parcel.readInt() == 0) null else AlertFrequency.valueOf(parcel.readString()),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AlertSource.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // alertId and email go through writeString, which accepts null, so they need no presence
        // flag.
        writeString(alertId)
        // writeSerializable uses Java serialization, so SearchCriteria must stay Serializable, and
        // the creator casts it back.
        writeSerializable(searchCriteriaModel)
        // For example, a null frequency writes only 0, while a set frequency writes 1 followed by
        // its enum name.
        frequency?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        writeInt(if (isActive) 1 else 0)
        writeString(countryCode)
        writeString(languageCode)
        writeString(email)
        source?.let {
            writeInt(1)
            // The source writes its own fields into this same parcel, so they follow the flag
            // directly.
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeInt(if (signUpToNewsletter) 1 else 0)
    }
}
