/*
 * Time units from minutes to years, plus a separate ERROR constant.
 */
package time

enum class TimeUnit2 {
    MINUTES,
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
    ERROR
}
