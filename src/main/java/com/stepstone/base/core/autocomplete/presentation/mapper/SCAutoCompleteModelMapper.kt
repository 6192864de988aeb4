/*
 * Converts autocomplete suggestions between the AutoSuggestModel and AutoCompleteViewModel forms
 * by copying description, type, value and id field by field.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper

import app.autocomplete.AutoCompleteViewModel
import app.model.AutoSuggestModel
import viewholder.ViewHolderType
import javax.inject.Singleton

@Singleton
class SCAutoCompleteModelMapper {

    /**
     * The caller supplies viewHolderType, since AutoSuggestModel has no such field.
     */
    fun toViewModel(autoSuggestModel: AutoSuggestModel, viewHolderType: ViewHolderType): AutoCompleteViewModel {
        return AutoCompleteViewModel(
            description = autoSuggestModel.description,
            type = autoSuggestModel.type,
            value = autoSuggestModel.value,
            viewHolderType = viewHolderType,
            id = autoSuggestModel.id
        )
    }

    /**
     * viewHolderType is dropped here, so mapping a model to a view model and back loses it. The
     * description is converted with toString().
     */
    fun toAutoSuggestModel(autoCompleteViewModel: AutoCompleteViewModel): AutoSuggestModel {
        return AutoSuggestModel(
            description = autoCompleteViewModel.description.toString(),
            type = autoCompleteViewModel.type,
            value = autoCompleteViewModel.value,
            id = autoCompleteViewModel.id
        )
    }
}
