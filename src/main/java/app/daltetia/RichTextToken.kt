/*
 * Pairs a click action with the annotation item that RichText matches to trigger it.
 */
package app.daltetia

data class RichTextToken(val action: () -> Unit, val actionTag: String)
