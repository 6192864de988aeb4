/*
 * Exposes analytics.AnalyticsEvent under the app.analytics package.
 */
package app.analytics

typealias AnalyticsEvent = analytics.AnalyticsEvent
