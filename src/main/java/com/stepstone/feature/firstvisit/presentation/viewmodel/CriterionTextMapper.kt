/*
 * Maps an auto-suggest model to the text shown for it, taken from its description.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import app.model.AutoSuggestModel

private object CriterionTextMapper : (AutoSuggestModel) -> CharSequence? {
    override fun invoke(autoSuggestModel: AutoSuggestModel): CharSequence? {
        return autoSuggestModel.description
    }
}
