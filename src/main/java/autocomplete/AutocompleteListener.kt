/*
 * Callbacks for search open, close and clear, location clicks, and both selection and change of an
 * SCAutoCompleteType.
 */
package autocomplete

import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutocompleteListener {
    fun onSearchOpened()
    fun onSearchClosed()

    fun onSearchCleared()
    fun onTypeSelected(autoCompleteType: SCAutoCompleteType)

    fun onLocationClicked()
    fun onTypeChanged(type: SCAutoCompleteType)
}
