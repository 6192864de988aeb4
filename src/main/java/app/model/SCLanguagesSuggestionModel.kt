/*
 * Query for language suggestions: a keyword plus ids to leave out, empty by default.
 */
package app.model

typealias LanguagesSuggestionModel = SCLanguagesSuggestionModel

data class SCLanguagesSuggestionModel(val keyword: String,
                                      val excludedIds: List<String> = emptyList())
