/*
 * Builds autocomplete screens as SCFragment instances by packing the caller's arguments into one
 * SCAutoCompleteConfiguration and passing it to SCAutoCompleteFragment.newInstance. Both methods
 * fill the configuration the same way. They differ only in the free-text flag, which one fixes to
 * false and the other takes from its caller. The class keeps no state, so each call builds a new
 * configuration and fragment.
 */
package com.stepstone.base.core.autocomplete.presentation.view.factory

import autocomplete2.SCAutoCompleteConfiguration
import app.model.AutoSuggestModel
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import toothpick.InjectConstructor

/**
 * Toothpick can build this class without any constructor arguments.
 */
@InjectConstructor
class SCAutoCompleteFragmentFactoryImpl : AutoCompleteFragmentFactory {

    /**
     * componentType becomes the configuration's autoCompleteType and navigationButtonVisible its
     * navButtonVisibility, while the other arguments keep their names.
     */
    override fun createAutoCompleteFragmentWithoutFreeText(
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean
    ): SCFragment {
        // Only suggestions can be picked here: free-text input is off.
        val config = SCAutoCompleteConfiguration(
            autoCompleteType = componentType,
            queryHint = queryHint,
            autoSuggestModel = autoSuggestModel,
            navButtonVisibility = navigationButtonVisible,
            shouldSendTrackState = shouldSendTrackState,
            freeTexInputEnabled = false
        )

        return SCAutoCompleteFragment.newInstance(config)
    }

    override fun createAutoCompleteFragment(
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean,
        freeTextInputEnabled: Boolean
    ): SCFragment {
        // Same mapping as the method above, with the given free-text flag.
        val config = SCAutoCompleteConfiguration(
            autoCompleteType = componentType,
            queryHint = queryHint,
            autoSuggestModel = autoSuggestModel,
            navButtonVisibility = navigationButtonVisible,
            shouldSendTrackState = shouldSendTrackState,
            freeTexInputEnabled = freeTextInputEnabled
        )
        return SCAutoCompleteFragment.newInstance(config)
    }
}
