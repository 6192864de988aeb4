/*
 * Lets this package refer to analytics.AnalyticsEvent by its simple name.
 */
package tracking

typealias AnalyticsEvent = analytics.AnalyticsEvent
