/*
 * Supplies fixed event tokens for AdjustEventValuesProvider, one constant string per event. No
 * state is kept, so every call returns the same value.
 */
package com.stepstone.base.util.analytics

import javax.inject.Singleton

/**
 * Marked singleton so the injector hands out one shared instance; with no state, a second instance
 * would behave the same.
 */
@Singleton
class TrAdjustEventValuesProvider : AdjustEventValuesProvider {
    /**
     * Each getter returns one fixed event token for this provider.
     */
    override fun loginToken(): String {
        return "toi0pq"
    }

    /**
     * Despite the name, this returns a constant token like the other getters.
     */
    override fun registrationEventValue(): String {
        return "q4yxlv"
    }

    override fun listingSavedToken(): String {
        return "2ccup8"
    }

    override fun sendListingToken(): String {
        return "kmy4ug"
    }

    override fun listingEventToken(): String {
        return "87kx3j"
    }

    override fun productEventToken(): String {
        return "1rl2jd"
    }

    override fun getShareEventName(): String {
        return "tvx349"
    }

    override fun applicationStartedEvent(): String {
        return "5tko5u"
    }

    override fun applicationConfirmedEvent(): String {
        return "kqjpgh"
    }

    override fun applySentEventToken(): String {
        return "21eyxb"
    }

    /**
     * Sharing a listing is reported under the share token.
     */
    override fun getShareListingEventName(): String = getShareEventName()

    companion object
}
