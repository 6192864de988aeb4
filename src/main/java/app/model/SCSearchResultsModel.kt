/*
 * Groups a search's what suggestion, optional where text and result data.
 */
package app.model

data class SCSearchResultsModel(
    val what: AutoSuggestModel,
    val where: String?,
    val data: SCSearchResultsDataModel = SCSearchResultsDataModel()
)
