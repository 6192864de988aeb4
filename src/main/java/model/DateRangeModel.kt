/*
 * Positional construction takes max before min. selectedDate, maxDate and minDate only return the
 * primary fields.
 */
package model

/**
 * What a month picker offers: the month shown first (if any) and the earliest and latest months
 * that can be picked.
 */
data class DateRangeModel(
    val selected: MonthYear?,
    val max: MonthYear,
    val min: MonthYear,
) {
    val selectedDate: MonthYear? get() = selected

    val maxDate: MonthYear get() = max

    val minDate: MonthYear get() = min
}
