package com.stepstone.base.api.util

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helpers for the alert data that the API and the push messages carry.
 */
@Singleton
class SCAlertApiUtil @Inject constructor() {

    /**
     * The tracking name of an alert frequency as the API writes it (INSTANTLY, ONCE_A_DAY,
     * TWICE_A_DAY): lower case with spaces ("once a day"); an unknown value is sent lower-cased.
     */
    fun getAlertFrequencyTrackingName(frequency: String): String =
        frequency.lowercase().replace('_', ' ')
}
