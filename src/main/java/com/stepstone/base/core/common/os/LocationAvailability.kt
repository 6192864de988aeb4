/*
 * Reads the on/off state from the system LocationManager on every call, through
 * LocationManagerCompat, and keeps no state of its own.
 */
package com.stepstone.base.core.common.os

import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether location services are switched on on the device.
 */
@Singleton
class LocationAvailability @Inject constructor(private val application: Application) {

    fun isLocationEnabled(): Boolean {
        // A missing location service counts as location being off.
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
