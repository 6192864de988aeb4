/*
 * Month-of-year value whose ordering is chronological.
 */
package model

/**
 * A calendar month (1-12) of a year. Ordered by year, then month.
 */
data class MonthYear(
    val month: Int,
    val year: Int,
) : Comparable<MonthYear> {
    /**
     * The year decides first, so 12/2020 sorts before 1/2021; the month only breaks ties within a
     * year.
     */
    override fun compareTo(other: MonthYear): Int =
        compareValuesBy(this, other, MonthYear::year, MonthYear::month)
}
