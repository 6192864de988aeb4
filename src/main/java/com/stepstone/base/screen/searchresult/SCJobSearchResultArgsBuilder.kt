/*
 * Fluent builder for the argument bundle of the results fragment: each setter stores one value and
 * returns the same instance, and toBundle packs the values. Unset fields keep their defaults. For
 * example, a builder with nothing set yields sinceDate -1 and offersCount 0, with null for the
 * other keys.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import notification.NotificationTransferObject
import app.database.SearchType
import java.io.Serializable

/**
 * The constructor is private, so instances come only from create.
 */
class SCJobSearchResultArgsBuilder private constructor() {

    companion object {

        fun create(): SCJobSearchResultArgsBuilder {
            return SCJobSearchResultArgsBuilder()
        }

    }

    private var criteriaId: Serializable? = null
    private var searchType: SearchType? = null
    private var sinceDate = -1L
    private var offersCount: Int = 0
    private var notificationTransferObject: NotificationTransferObject? = null
    private var entryPoint: SCSearchResultsScreenEntryPoint? = null

    /**
     * The key strings match the ones SCJobSearchResultActivity reads from its extras, so arguments
     * keep their names when forwarded. entryPoint is stored as a Parcelable and the other objects
     * as Serializable.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("searchId", criteriaId)
        bundle.putSerializable("searchType", searchType)
        bundle.putLong("sinceDate", sinceDate)
        bundle.putInt("offersCount", offersCount)
        bundle.putParcelable("entryPoint", entryPoint)
        bundle.putSerializable("notificationTransferObject", notificationTransferObject)

        return bundle
    }

    fun setCriteriaId(criteriaId: Serializable?): SCJobSearchResultArgsBuilder {
        this.criteriaId = criteriaId
        return this
    }

    fun setEntryPoint(entryPoint: SCSearchResultsScreenEntryPoint?): SCJobSearchResultArgsBuilder {
        this.entryPoint = entryPoint
        return this
    }

    fun setNotificationTransferObject(notificationTransferObject: NotificationTransferObject?): SCJobSearchResultArgsBuilder {
        this.notificationTransferObject = notificationTransferObject
        return this
    }

    fun setOffersCount(offersCount: Int): SCJobSearchResultArgsBuilder {
        this.offersCount = offersCount
        return this
    }

    fun setSearchType(searchType: SearchType?): SCJobSearchResultArgsBuilder {
        this.searchType = searchType
        return this
    }

    fun setSinceDate(sinceDate: Long): SCJobSearchResultArgsBuilder {
        this.sinceDate = sinceDate
        return this
    }

}
