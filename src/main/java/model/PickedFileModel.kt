package model

/**
 * A file picked by the user and copied into the app's storage: where the copy is and its size in
 * bytes.
 */
data class PickedFileModel(
    val localUri: String,
    val size: Long
)
