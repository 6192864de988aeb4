/*
 * Contract each brand implements to supply the strings its analytics code sends: event tokens for
 * login, registration, saved and sent listings, products and applications, plus the names used for
 * the two share events.
 */
package com.stepstone.base.util.analytics

/**
 * The Adjust event tokens of one brand: each tracked user action is sent to Adjust under the token
 * the brand registered for it.
 */
interface AdjustEventValuesProvider {
    fun loginToken(): String
    fun registrationEventValue(): String
    fun listingSavedToken(): String
    fun sendListingToken(): String
    fun listingEventToken(): String
    fun productEventToken(): String
    fun getShareEventName(): String
    fun getShareListingEventName(): String
    fun applicationStartedEvent(): String
    fun applicationConfirmedEvent(): String
    fun applySentEventToken(): String
}
