/*
 * Callbacks a suggestion row fires when chosen or pasted.
 */
package app.autosuggest

import app.autocomplete.AutoCompleteViewModel

interface AutoSuggestItemListener {
   fun onSuggestionSelected(model: AutoCompleteViewModel)
   fun onPasteRequested(text: String)
}
