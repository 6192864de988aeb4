/*
 * Declares two ways to build an autocomplete SCFragment from a component type, a suggestion model,
 * a query hint, whether the navigation button shows and whether track state is sent. The second
 * variant adds freeTextInputEnabled.
 */
package com.stepstone.base.common.fragment

import com.stepstone.base.domain.model.SCAutoCompleteType
import app.model.AutoSuggestModel

interface AutoCompleteFragmentFactory {

    fun createAutoCompleteFragmentWithoutFreeText(componentType: SCAutoCompleteType,
                                                  autoSuggestModel: AutoSuggestModel,
                                                  queryHint: String,
                                                  navigationButtonVisible: Boolean,
                                                  shouldSendTrackState: Boolean): SCFragment

    fun createAutoCompleteFragment(componentType: SCAutoCompleteType,
                                   autoSuggestModel: AutoSuggestModel,
                                   queryHint: String,
                                   navigationButtonVisible: Boolean,
                                   shouldSendTrackState: Boolean,
                                   freeTextInputEnabled: Boolean = true,
    ): SCFragment
}
