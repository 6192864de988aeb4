/*
 * Selected language position plus lists of language codes and names.
 */
package app.settings.language

data class SCSettingsLanguageModel(
    val languagePositionSelected: Int,
    val languageCodes: List<String>,
    val languageNames: List<String>
)
