/*
 * Another name for analytics.AnalyticsEvent, which LoginActionEvent extends.
 */
package events

typealias AnalyticsEvent = analytics.AnalyticsEvent
