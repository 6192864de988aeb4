/*
 * Single callback that receives the SCAutoCompleteType a user chose.
 */
package autocomplete

import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutocompleteTypeListener {
    fun onTypeChosen(type: SCAutoCompleteType)
}
