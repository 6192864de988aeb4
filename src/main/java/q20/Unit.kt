// Short name that the code gives kotlin.Unit.
package q20

/**
 * A typealias creates no new type, so a0_2 and kotlin.Unit can stand for each other anywhere.
 */
typealias a0_2 = kotlin.Unit
