/*
 * Wraps the Play services LocationServices factory calls behind an instance, for the fused
 * location client and the settings client. Only getFusedLocationClient is open for overriding.
 */
package com.stepstone.base.util

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import javax.inject.Singleton

@Singleton
open class SCLocationApiWrapper {

    open fun getFusedLocationClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    fun getSettingsClient(context: Context): SettingsClient {
        return LocationServices.getSettingsClient(context)
    }
}
