/*
 * Sends one page view to the tracker manager each time a field type is chosen. The page view comes
 * from the page view factory for that type, and the class keeps no state between calls.
 */
package com.stepstone.base.core.autocomplete.data.service

import autocomplete.AutocompleteTypeListener
import com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Tracks the page view of the autocomplete screen of the chosen field (what or where).
 */
@Singleton
@InjectConstructor
class SCAutoCompletePageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val autoCompletePageViewFactory: SCAutoCompletePageViewFactory
) : AutocompleteTypeListener {

    override fun onTypeChosen(type: SCAutoCompleteType) {
        trackerManager.track(autoCompletePageViewFactory.createPageView(type))
    }
}
