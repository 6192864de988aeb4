/*
 * Startup state that tries to find the device's last known location and routes startup on the
 * result. Google Play services must be available and fine location permission granted. When both
 * hold, the last location is requested asynchronously, and a non-null location moves startup to
 * the state that extracts a country from it. Every other case moves to the default country state:
 * services missing, permission missing, no client, a null location or a failed request. Each path
 * makes exactly one transition.
 */
package com.stepstone.base.common.initializer.state

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.util.SCLocationApiWrapper
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import injection.ServiceLocator
import javax.inject.Inject

class SCCheckCurrentLocationState : SCApplicationInitializerState() {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var permissionChecker: SCPermissionChecker

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    /**
     * Stays null unless Play services were available when the state was entered.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    private fun initFusedLocationClient() {
        fusedLocationClient = locationApiWrapper.getFusedLocationClient(application)
    }

    /**
     * Lint is silenced because the permission is checked at runtime just below, before
     * lastLocation is read.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        val fineLocationPermission = android.Manifest.permission.ACCESS_FINE_LOCATION
        if (permissionChecker.isPermissionGranted(application, fineLocationPermission)) {
            // Without a location client or a location result, the default country is used.
            val locationTask = fusedLocationClient?.lastLocation
            if (locationTask == null) {
                moveToDefaultCountryState()
                return
            }
            // The listeners run later, after enter has returned, so the transition happens from
            // the callback.
            locationTask.addOnSuccessListener { location: Location? ->
                if (location == null) {
                    moveToDefaultCountryState()
                } else {
                    stateContext.transitionTo(SCExtractCountryFromLocationState(location))
                }
            }.addOnFailureListener {
                moveToDefaultCountryState()
            }
        } else {
            moveToDefaultCountryState()
        }
    }

    private fun moveToDefaultCountryState() {
        stateContext.transitionTo(SCGetDefaultCountryState())
    }

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ServiceLocator.inject(this)
        // Availability is checked first because the fused location client comes from Play
        // services.
        val statusCode = googleApiAvailability.checkAvailability()
        if (statusCode == ConnectionResult.SUCCESS) {
            initFusedLocationClient()
            requestLocation()
        } else {
            moveToDefaultCountryState()
        }
    }

}
