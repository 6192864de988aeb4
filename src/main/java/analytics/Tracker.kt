/*
 * Lets analytics code use tracking.Tracker under its own package.
 */
package analytics

typealias Tracker = tracking.Tracker
