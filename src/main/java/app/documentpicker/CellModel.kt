/*
 * Row data for the document picker: a document row with its display data and menu actions, and a
 * footer row that starts adding a document.
 */
package app.documentpicker

import app.daltetia.IconToken
import menu.MenuAction

/**
 * One document row of the picker: its data (none for a row that is not shown) and the actions of
 * its menu.
 */
data class CellModel(
    val documentData: DocumentData?,
    val menuActions: List<MenuAction> = emptyList(),
) {

    data class DocumentData(
        val title: String,
        val subtitle: String,
        val tag: String,
        val documentStatus: DocumentStatus,
    )

    /**
     * showSingleDocumentPicker reads this status: LOADING swaps the icon for a spinner, DEFAULT
     * adds a tick, and STANDARD shows the plain icon.
     */
    enum class DocumentStatus {
        DEFAULT,
        STANDARD,
        LOADING,
    }
}

/**
 * The footer row of the picker, which starts adding a document.
 */
data class FooterModel(
    val title: String,
    val subtitle: String,
    val icon: IconToken,
    val action: () -> Unit,
)
