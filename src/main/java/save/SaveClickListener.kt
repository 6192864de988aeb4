/*
 * A callback for save taps; being a fun interface, a Kotlin lambda can implement it directly.
 */
package save

/**
 * Told when the user taps a save button; the tracking source names where the tap came from.
 */
fun interface SaveClickListener {
    fun onSaveClicked(trackingSource: String)
}
