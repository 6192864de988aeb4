/*
 * Provides GoogleMap extensions for showing a search radius. addCircle draws a clickable circle
 * tinted with the theme's primary color, and moveCameraToRadius zooms so that the radius fits on
 * screen. setInteractionListener turns off all gestures and sends every tap, long press, circle or
 * POI click and user-started camera move to one callback. Because gestures are disabled, these
 * listeners report attempts to interact rather than moving the map.
 */
package maps

import android.content.Context
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import design.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import theme.ContextAttributes
import kotlin.math.ln

fun GoogleMap.addCircle(
    context: Context,
    center: LatLng,
    radius: Double,
    onCircleAdded: (com.google.android.gms.maps.model.Circle) -> Unit
) {
    // The fill is the primary color at alpha 65 out of 255, and the stroke is the resolved color
    // unchanged.
    val circleOptions = CircleOptions()
        .center(center)
        .radius(radius)
        .fillColor(
            ColorUtils.setAlphaComponent(
                ContextAttributes.resolveColor(context, R.attr.colorPrimary),
                65
            )
        )
        .strokeColor(ContextAttributes.resolveColor(context, R.attr.colorPrimary))
        .strokeWidth(5f)

    val circle = addCircle(circleOptions)
    // Made clickable so that the circle click listener set in attachMapListeners fires for it.
    circle.isClickable = true
    onCircleAdded(circle)
}

fun GoogleMap.moveCameraToRadius(
    center: LatLng,
    newRadius: Double,
    currentZoom: Float?,
    onZoomChange: (Float) -> Unit
) {
    // Zoom 16 fits a radius of 250; each doubling of the radius zooms out by one level
    val desiredZoom = (16 - ln(newRadius / 250) / ln(2.0)).toFloat()
    // For a radius of 1000 the zoom is 16 − 2 = 14. With no current zoom, the camera first jumps
    // to 90% of that (12.6) and then animates in to 14 over one second. onZoomChange receives 14
    // at once, before the animation ends.
    val currentZoomForRadius = currentZoom ?: (desiredZoom * 0.9).toFloat()
    moveCamera(CameraUpdateFactory.newLatLngZoom(center, currentZoomForRadius))
    animateCamera(CameraUpdateFactory.zoomTo(desiredZoom), 1000, null)
    onZoomChange(desiredZoom)
}

fun GoogleMap.setInteractionListener(
    onInteractionAttempt: () -> Unit
) {
    // Gestures are switched off before the listeners are attached, so the user cannot pan or zoom
    // and each attempt only triggers the callback.
    uiSettings.setAllGesturesEnabled(false)
    attachMapListeners(onInteractionAttempt)
}

fun GoogleMap.attachMapListeners(
    onInteractionAttempt: () -> Unit
) {

    setOnMapClickListener {
        onInteractionAttempt()
    }

    setOnMapLongClickListener {
        onInteractionAttempt()
    }

    setOnCircleClickListener {
        onInteractionAttempt()
    }

    setOnPoiClickListener {
        onInteractionAttempt()
    }

    setOnCameraMoveStartedListener { reason ->
        // 1: the camera move was started by a user gesture
        if (reason == 1) {
            onInteractionAttempt()
        }
    }
}
