/*
 * Carries one job offer with its company, dates, salary, labels, and saved, seen and apply state.
 * It is Serializable so it can be passed whole, and it derives its applied flag from the apply
 * status.
 */
package app.model

import java.io.Serializable

data class OfferModel(
    val id: String,
    val title: String,
    val jobCountryCode: String? = null,
    val jobCompanyId: Long? = null,
    val companyName: String,
    val companyLogoUrl: String,
    val datePosted: Long,
    val dateExpire: Long,
    val dateOriginal: Long,
    val location: String,
    val salary: String,
    val salaryDetailsModel: SalaryDetailsModel?,
    val employmentType: String?,
    val sector: String?,
    val type: ListingType?,
    val applyType: ApplyType? = null,
    val section: String,
    val isSaved: Boolean = false,
    val isAlreadySeen: Boolean = false,
    val applyStatus: ApplyStatusModel? = null,
    val listingPerformance: Double? = null,
    val listingLabels: List<String> = emptyList()
) : Serializable {

    /**
     * A null apply status counts as not applied; otherwise the status decides whether its applied
     * date is valid.
     */
    val isApplied: Boolean get() = applyStatus?.isDateAppliedValid() ?: false

    /**
     * The listing's server id, the name under which the screens read the offer's id.
     */
    val offerId: String get() = id
}
