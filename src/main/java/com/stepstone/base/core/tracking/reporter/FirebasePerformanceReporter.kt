/*
 * Turns Firebase Performance collection on or off through SCFirebasePerformanceApiWrapper; the two
 * public methods differ only in the flag they pass.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebasePerformanceReporter @Inject constructor(
    private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) {

    fun enablePerformanceCollection() = firebasePerformanceApiWrapper.setPerformanceCollectionEnabled(true)

    fun disablePerformanceCollection() = firebasePerformanceApiWrapper.setPerformanceCollectionEnabled(false)
}
