/*
 * Resolves places with the platform Geocoder: a place name becomes coordinates, and the device's
 * current position becomes a locality name. Both methods wrap their work in Single.create and
 * report exceptions through the emitter. The current-location path listens for fused location
 * updates and removes its callback on success, error or disposal, with a one-minute timeout
 * bounding the wait.
 */
package com.stepstone.base.core.autocomplete.data.repository

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import autocomplete.LocationRepository
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCLocationApiWrapper
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.google.android.gms.location.LocationCallback
import toothpick.InjectConstructor

@InjectConstructor
class SCLocationRepositoryImpl(
    private val application: Application,
    private val locationApiWrapper: SCLocationApiWrapper,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
) : LocationRepository {

    /**
     * Geocoding runs on the subscribing thread and asks for a single match in the default locale.
     */
    override fun geocodeLocation(locationName: String): Single<LatLng> = Single.create { emitter ->
        try {
            val locale = Locale.getDefault()
            val geocoder = androidObjectsFactory.createGeocoder(application, locale)
            val maxResults = 1
            val address = geocoder.getFromLocationName(locationName, maxResults)?.firstOrNull()

            // When no address matches, the Single still succeeds, with latitude and longitude of
            // 0.0, rather than failing.
            val latLng = LatLng(
                address?.latitude ?: 0.0,
                address?.longitude ?: 0.0,
            )

            emitter.onSuccess(latLng)
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    @SuppressLint("MissingPermission")
    override fun getCurrentLocationName(): Single<String> = Single.create<String> { emitter ->
        val locationClient = locationApiWrapper.getFusedLocationClient(application)
        // Updates are requested every three seconds and delivered on the main looper until the
        // first usable result arrives.
        val locationRequest = LocationRequest.create().apply {
            setInterval(TimeUnit.SECONDS.toMillis(3))
        }

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without locations is skipped, and the callback stays registered for the
                // next update.
                val location = locationResult.locations.firstOrNull() ?: return
                try {
                    val locale = Locale.getDefault()
                    val geocoder = androidObjectsFactory.createGeocoder(application, locale)
                    val maxResults = 1

                    // A missing address or locality gives an empty name, which is still emitted as
                    // a success.
                    val locationName = geocoder.getFromLocation(location.latitude, location.longitude, maxResults)?.firstOrNull()?.locality.orEmpty()
                    emitter.onSuccess(locationName)
                    // The callback removes itself after the first success or error so updates stop.
                    locationClient.removeLocationUpdates(this)
                } catch (exception: Exception) {
                    emitter.onError(exception)
                    locationClient.removeLocationUpdates(this)
                }
            }
        }

        // This is registered before updates start, so disposal, including by the timeout below,
        // removes the callback at any point.
        emitter.setCancellable { locationClient.removeLocationUpdates(locationCallback) }

        locationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper(),
        )
    }.timeout(TimeUnit.MINUTES.toMillis(1), TimeUnit.MILLISECONDS)

    companion object
}
