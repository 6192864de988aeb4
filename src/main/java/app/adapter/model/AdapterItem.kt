/*
 * Pairs a view type with optional content of any type.
 */
package app.adapter.model

data class AdapterItem<T>(val viewType: Int, val content : T? = null) {
    companion object
}
