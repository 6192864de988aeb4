/*
 * Serializable apply-status record; its state string is checked for finished and pending, and its
 * applied date is checked for validity.
 */
package app.model

import java.io.Serializable

data class ApplyStatusModel(

    val listingServerId: String?,

    val dateApplied: String?,

    var state: String?,

    /**
     * ID of the apply status, may be null.
     */
    val id: Int? = null) : Serializable {

    override fun toString(): String {
        return "SCApplyStatusModel(listingServerId=$listingServerId, dateApplied=$dateApplied, state=$state, id=$id)"
    }

    /**
     * Valid only when dateApplied is non-empty and parses as a non-zero Long; non-numeric text
     * throws NumberFormatException.
     */
    fun isDateAppliedValid(): Boolean = !dateApplied.isNullOrEmpty() && dateApplied.toLong() != 0L

    fun isFinished(): Boolean = state == "FINISHED"

    fun isPending(): Boolean = "PENDING".equals(state) || "PENDING_WAITING_FOR_CV".equals(state)

}
