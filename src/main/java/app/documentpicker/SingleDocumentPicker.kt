/*
 * Renders a document picker as one vertical column: a padded header with the title and an optional
 * subtitle, a divider, one styled cell for each model that has document data, and a footer built
 * from footerModel. cellStyleFor picks each cell's look from its document status. The cell's data
 * and menu actions go unchanged to showSingleDocumentPicker. The outer background comes from
 * headerToken, which defaults to the theme surface color.
 */
package app.documentpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.daltetia.TextStyle.Caption1
import app.daltetia.ColorRole
import app.daltetia.Divider
import app.daltetia.TextStyle.Headline
import app.daltetia.Text
import app.daltetia.foundation.Dimension
import app.daltetia.foundation.Padding
import app.daltetia.foundation.toComposeColor
import app.documentpicker.CellModel.DocumentData
import app.documentpicker.CellModel.DocumentStatus

/**
 * Shows a title, an optional subtitle, the document cells and a footer.
 */
@Composable
fun SingleDocumentPicker(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    cellModels : List<CellModel>,
    footerModel : FooterModel,
    headerToken: SingleDocumentPickerToken = SingleDocumentPickerToken()
) {
        // The token background is applied before the caller's modifier, so any padding the caller
        // adds falls inside the colored area.
        Column(
            modifier = Modifier.background(headerToken.backgroundColor.toComposeColor())
                .then(modifier),
            content =  {
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = Dimension.B.value,
                            vertical = Dimension.C.value
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Text(
                            text = title,
                            textToken = Headline (ColorRole.PRIMARY)
                        )

                        if (!subtitle.isNullOrBlank()){
                            // The spacer is inside the check, so a null or blank subtitle such as
                            // "  " leaves no gap under the title.
                            Spacer(modifier = Modifier.height(Padding.G.value))
                            Text(
                                text = subtitle,
                                textToken = Caption1(ColorRole.SECONDARY)
                            )
                        }
                    }
                )

                Divider()

                cellModels.forEach { cell ->
                    val documentData = cell.documentData ?: return@forEach
                    // Models with null documentData were skipped above, along with their divider,
                    // so they leave no trace in the list.
                    showSingleDocumentPicker(
                        cellStyleFor(documentData),
                        documentData,
                        cell.menuActions
                    )
                    // Each rendered cell is followed by a divider, so the last one separates the
                    // cells from the footer.
                    Divider()
                }

                SingleDocumentPickerFooter(
                    token = SingleDocumentPickerFooterToken(
                        icon = footerModel.icon
                    ),
                    title = footerModel.title,
                    subtitle = footerModel.subtitle,
                    onClickCallback = footerModel.action
                )
            }
        )
    }

// following method is used to select style base on document status
private fun cellStyleFor(documentData: DocumentData): CellStyle =
    when (documentData.documentStatus) {
        // This is a when expression with no else, so it must cover every DocumentStatus, and a new
        // status will not compile until it is mapped here.
        DocumentStatus.DEFAULT  -> CellStyle.DefaultStyle
        DocumentStatus.STANDARD -> CellStyle.StandardStyle
        // Loading cells get a secondary-colored title and no more icon.
        DocumentStatus.LOADING  -> CellStyle.LoadingStyle
    }
