/*
 * Holds one chip's id, name, display status and temporary id.
 */
package app.chip

data class ChipModel(
    val id: Int = -1,
    val name: String,
    val status: ChipStatus = ChipStatus.DEFAULT,
    val tempId: String = ""
)
