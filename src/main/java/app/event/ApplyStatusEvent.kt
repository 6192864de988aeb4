/*
 * An event saying that a listing's apply status changed, with a factory for Java callers.
 */
package app.event

/**
 * Tells observers that the apply status with this id, belonging to this listing, has changed.
 */
data class ApplyStatusEvent(
    val applyStatusId: Int,
    val listingServerId: String
)

object ApplyStatusEventFactory {

    /**
     * JvmStatic lets Java call create directly, without going through INSTANCE.
     */
    @JvmStatic
    fun create(applyStatusId: Int, listingServerId: String) = ApplyStatusEvent(applyStatusId, listingServerId)
}
