/*
 * A ListingFilter for the offer header. It uses the same remote-config rules as
 * ListingHeaderComponentConfiguration for isEmpty, salary and employment type, but sectors never
 * match.
 */
package com.stepstone.base.screen.listing.component.listingheader

import app.api.RemoteConfigStore
import app.listing.view.ListingFilter
import javax.inject.Inject

class OfferHeaderComponentConfiguration @Inject constructor(private val configRepository: RemoteConfigStore) : ListingFilter {

    override fun isEmpty(): Boolean = configRepository.isBetaChannel

    override fun matchesSalary(salary: String?): Boolean = salary != null && salary.isNotEmpty()

    /**
     * Returns false for every input, including non-empty sectors.
     */
    override fun matchesSector(sector: String?): Boolean = false

    override fun matchesEmploymentType(employmentType: String?): Boolean = employmentType != null && employmentType.isNotEmpty() && configRepository.isSecureMode.not()
}
