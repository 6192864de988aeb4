/*
 * Lets this package use tracking.Tracker under the same simple name.
 */
package trackingswitch

typealias Tracker = tracking.Tracker
