/*
 * Lets code in this package refer to ssa.SearchEventType by a local name.
 */
package viewtype

typealias SearchEventType = ssa.SearchEventType
