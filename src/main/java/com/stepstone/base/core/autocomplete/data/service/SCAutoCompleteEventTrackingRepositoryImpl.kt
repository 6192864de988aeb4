/*
 * Turns autocomplete screen callbacks into analytics events: each callback calls trackEvent with a
 * fixed event name. trackEvent adds the last field type seen as the autosuggestField value and
 * hands the event to the tracker manager. Only onTypeSelected and onTypeChanged write that shared
 * field, so events fired before either carry an empty field name.
 */
package com.stepstone.base.core.autocomplete.data.service

import autocomplete.AutocompleteListener
import com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Reports how the autocomplete screen is used: opened, closed with a typed text, cleared, a
 * suggestion picked, the current location asked for.
 */
@Singleton
@InjectConstructor
class SCAutoCompleteEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val autoCompleteUsageEventFactory: SCAutoCompleteUsageEventFactory
) : AutocompleteListener {

    private var fieldName: String = ""

    override fun onSearchOpened() = trackEvent("Autosuggest Opened")

    override fun onSearchClosed() = trackEvent("Autosuggest Free Text Submitted")

    override fun onSearchCleared() = trackEvent("Autosuggest Cleared")

    override fun onTypeSelected(autoCompleteType: SCAutoCompleteType) {
        // The field is updated before tracking, so the selection event reports the type just
        // picked.
        fieldName = autoCompleteType.fieldName()
        trackEvent("Autosuggest Suggestion Selected")
    }

    override fun onLocationClicked() = trackEvent("Autosuggest Current Location Clicked")

    override fun onTypeChanged(type: SCAutoCompleteType) {
        fieldName = type.fieldName()
    }

    private fun trackEvent(eventName: String) {
        trackerManager.track(autoCompleteUsageEventFactory.createEvent(eventName, mutableMapOf("autosuggestField" to fieldName)))
    }

    /**
     * Uses the runtime class name, so the object SCAutoCompleteType.What is reported as "What" and
     * every Languages value as "Languages", whatever ids it excludes.
     */
    private fun SCAutoCompleteType.fieldName(): String = javaClass.simpleName
}
