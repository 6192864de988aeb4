package com.stepstone.base.core.autocomplete.presentation.view.factory

import autocomplete2.SCAutoCompleteConfiguration
import app.model.AutoSuggestModel
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import toothpick.InjectConstructor

/**
 * Stateless: every call builds a new configuration and a new fragment, so no instance is shared
 * between callers.
 */
@InjectConstructor
class SCAutoCompleteFragmentFactoryImpl : AutoCompleteFragmentFactory {

    override fun createAutoCompleteFragment(
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean
    ): SCFragment {
        // Free-text input is not passed here, so it keeps whatever default
        // SCAutoCompleteConfiguration gives it.
        val config = SCAutoCompleteConfiguration(
            componentType = componentType,
            hint = queryHint,
            location = autoSuggestModel,
            navigationButtonVisible = navigationButtonVisible,
            shouldSendTrackState = shouldSendTrackState
        )

        return SCAutoCompleteFragment.newInstance(config)
    }

    override fun createAutoCompleteFragmentWithFreeText(
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        queryHint: String,
        navigationButtonVisible: Boolean,
        shouldSendTrackState: Boolean,
        freeTextInputEnabled: Boolean
    ): SCFragment {
        // Same mapping as the method above, plus the explicit free-text flag; the query hint is
        // stored as the configuration's hint and the suggestion model as its location.
        val config = SCAutoCompleteConfiguration(
            componentType = componentType,
            hint = queryHint,
            location = autoSuggestModel,
            navigationButtonVisible = navigationButtonVisible,
            shouldSendTrackState = shouldSendTrackState,
            freeTextInputEnabled = freeTextInputEnabled
        )
        return SCAutoCompleteFragment.newInstance(config)
    }
}
