/*
 * Shows a map with one marker at the latitude and longitude that IntentFactory puts in the intent,
 * and centres the camera there at a fixed zoom. The layout is a single FrameLayout whose id serves
 * as the fragment container. The map fragment is added there on first creation and found again by
 * that id after re-creation. Marker and camera are set in the callback that runs once the map is
 * ready.
 */
package com.stepstone.base.presentation.map.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.ids.ViewIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.stepstone.base.common.activity.SCActivity

/**
 * Shows the workplace of a listing on a map: a marker at its coordinates, the camera on it.
 */
class SCMapActivity : SCActivity() {

    object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, latitude: Double, longitude: Double): Intent =
            Intent(context, SCMapActivity::class.java)
                .putExtra(EXTRA_LATITUDE, latitude)
                .putExtra(EXTRA_LONGITUDE, longitude)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = ViewIds.map })
        // A missing extra reads as 0.0, so an intent not built by IntentFactory puts the marker at
        // latitude 0, longitude 0.
        val workplace = LatLng(
            intent.getDoubleExtra(EXTRA_LATITUDE, 0.0),
            intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
        )
        // After a re-creation the fragment manager has restored the map already.
        val mapFragment = if (savedInstanceState == null) {
            SupportMapFragment.newInstance().also {
                // commitNow attaches the fragment before onCreate goes on.
                supportFragmentManager.beginTransaction().replace(ViewIds.map, it).commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment
        }
        mapFragment.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(workplace))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(workplace, WORKPLACE_ZOOM))
        }
    }

    private companion object {
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
        const val WORKPLACE_ZOOM = 15f
    }
}
