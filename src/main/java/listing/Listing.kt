/*
 * Read-only contract for one listing's header data. Implementers provide the primary properties,
 * and the four second names are default getters over them.
 */
package listing

import app.model.ApplyStatusModel
import app.model.ApplyType

/**
 * What a listing header shows of one listing. Dates are epoch milliseconds; the header components
 * read some values under a second name, given here once.
 */
interface Listing {
    val title: String
    val companyName: String
    val companyLogoUrl: String
    val isSaved: Boolean
    val isVisited: Boolean
    val isHighlighted: Boolean
    val postedDate: Long
    val updatedDate: Long
    val activeDate: Long
    val employmentType: String?
    val sectors: String?
    val location: String
    val region: String?
    val country: String?
    val labels: List<String>
    val applyStatus: ApplyStatusModel?
    val applyType: ApplyType?

    val city: String get() = location
    /**
     * Like city above, each alias returns its primary property unchanged; for example,
     * publicationDate equals postedDate. Overriding only the primary property keeps both names in
     * step.
     */
    val publicationDate: Long get() = postedDate
    val updateDate: Long get() = updatedDate
    val expirationDate: Long get() = activeDate
}
