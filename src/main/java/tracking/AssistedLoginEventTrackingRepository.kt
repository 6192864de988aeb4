/*
 * Declares one call; callers pass cid as a non-null String.
 */
package tracking

/**
 * Analytics of a registration made in the app: reported with the campaign id (cid) that brought
 * the user, empty when there is none.
 */
interface AssistedLoginEventTrackingRepository {
    fun trackNativeRegistration(cid: String)
}
