/*
 * Ordered from shortest to longest span, so ordinal order follows period length.
 */
package app.model

/**
 * The time span a salary amount is paid for.
 */
enum class SalaryPeriod {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
