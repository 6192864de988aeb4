/*
 * A ListingFilter whose answers come from RemoteConfigStore. isEmpty follows the beta-channel
 * flag. Employment type and sector must be non-empty and also allowed by the config; salary needs
 * only to be non-empty.
 */
package com.stepstone.base.screen.listing.component.listingheader

import app.api.RemoteConfigStore
import app.listing.view.ListingFilter
import toothpick.InjectConstructor

@InjectConstructor
class ListingHeaderComponentConfiguration constructor(private val configRepository: RemoteConfigStore) : ListingFilter {

    override fun isEmpty(): Boolean = configRepository.isBetaChannel

    /**
     * A null or empty value never matches, and a non-empty one matches only while secure mode is
     * off.
     */
    override fun matchesEmploymentType(employmentType: String?): Boolean = employmentType != null && employmentType.isNotEmpty() && configRepository.isSecureMode.not()

    /**
     * A sector matches only while isRemoteReady reports true.
     */
    override fun matchesSector(sector: String?): Boolean = sector != null && sector.isNotEmpty() && configRepository.isRemoteReady()

    override fun matchesSalary(salary: String?): Boolean = salary != null && salary.isNotEmpty()

}
