/*
 * Names each kind of autocomplete as a singleton object, plus Languages, which carries the ids to
 * leave out, and makes them Parcelable by hand. writeToParcel tags the value with its class's
 * simple name and, for Languages only, appends the id list; the CREATOR reads the tag back and
 * either rebuilds Languages or looks up the object by name.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What an autocomplete screen suggests: the search form's and the search bar's what and where
 * fields, the location and sector lists, and the profile's job titles, companies, skills,
 * languages and screening answers. It travels in intents and fragment arguments.
 */
sealed class SCAutoCompleteType : Parcelable {

    object What : SCAutoCompleteType()
    object Where : SCAutoCompleteType()
    object SearchBarWhat : SCAutoCompleteType()
    object SearchBarWhere : SCAutoCompleteType()
    object LocationsList : SCAutoCompleteType()
    object SectorsList : SCAutoCompleteType()
    object SearchBarLocationsList : SCAutoCompleteType()
    object SearchBarSectorsList : SCAutoCompleteType()
    object JobTittle : SCAutoCompleteType()
    object Company : SCAutoCompleteType()
    object Skills : SCAutoCompleteType()
    object Questionnaire : SCAutoCompleteType()

    /**
     * Languages to add to the profile; the ones it already has are not suggested again.
     */
    data class Languages(val excludedIds: List<String?>) : SCAutoCompleteType()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.simpleName)
        if (this is Languages) dest.writeStringList(excludedIds)
    }

    companion object {

        /**
         * Every object subclass must be listed here, because a name missing from this map makes
         * getValue throw when that object is read from a parcel.
         */
        private val objects by lazy {
            listOf(
                What, Where, SearchBarWhat, SearchBarWhere, LocationsList, SectorsList,
                SearchBarLocationsList, SearchBarSectorsList, JobTittle, Company, Skills, Questionnaire
            ).associateBy { it.javaClass.simpleName }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SCAutoCompleteType> = object : Parcelable.Creator<SCAutoCompleteType> {
            override fun createFromParcel(source: Parcel): SCAutoCompleteType {
                val name = source.readString()
                return if (name == Languages::class.java.simpleName) {
                    // A null list read back from the parcel becomes an empty one.
                    Languages(source.createStringArrayList().orEmpty())
                } else {
                    // A tag that matches no listed object makes getValue throw
                    // NoSuchElementException.
                    objects.getValue(name.orEmpty())
                }
            }

            override fun newArray(size: Int): Array<SCAutoCompleteType?> = arrayOfNulls(size)
        }
    }
}
