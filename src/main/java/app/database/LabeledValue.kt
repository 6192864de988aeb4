/*
 * Contract for an item exposing a string value paired with a string label.
 */
package app.database

interface LabeledValue {

	fun getValue(): String

	fun getLabel(): String
}
