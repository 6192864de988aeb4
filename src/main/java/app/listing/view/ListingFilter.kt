/*
 * Contract for checking nullable sector, employment-type and salary values against a filter that
 * may be empty.
 */
package app.listing.view

interface ListingFilter {
    fun matchesSector(sector: String?): Boolean
    fun matchesEmploymentType(employmentType: String?): Boolean
    fun matchesSalary(salary: String?): Boolean
    fun isEmpty(): Boolean
}
