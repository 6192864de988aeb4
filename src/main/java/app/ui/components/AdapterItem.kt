/*
 * Pairs a list view-type code with optional content, which is null by default.
 */
package app.ui.components

data class AdapterItem<T>(val viewType: Int, val content: T? = null) {
    companion object {}
}
