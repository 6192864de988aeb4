/*
 * Declared from the shortest period to the longest, which fixes their ordinal order.
 */
package com.stepstone.base.api

/**
 * The period that a salary from the API is paid for.
 */
enum class SalaryPeriodApi {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
