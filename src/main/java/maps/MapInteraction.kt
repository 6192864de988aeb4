package maps

import android.content.Context
import androidx.core.graphics.d_2
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import design.R
import m9.b_2
import m9.c_2
import theme.ContextAttributes
import kotlin.math.ln

fun c_2.addCircle(
    context: Context,
    center: LatLng,
    radius: Double,
    onCircleAdded: (o9.c_2) -> Unit
) {
    // Circle fill is the primary colour at alpha 65 of 255; the stroke uses the same colour at
    // full opacity.
    val circleOptions = CircleOptions()
        .center(center)
        .radius(radius)
        .d(
            d_2.k(
                ContextAttributes.resolveColor(context, R.attr.colorPrimary),
                65
            )
        )
        .z(ContextAttributes.resolveColor(context, R.attr.colorPrimary))
        .A(5f)

    val circle = a(circleOptions)
    circle.c(true)
    onCircleAdded(circle)
}

fun c_2.moveCameraToRadius(
    center: LatLng,
    newRadius: Double,
    currentZoom: Float?,
    onZoomChange: (Float) -> Unit
) {
    // Zoom 16 fits a radius of 250; each doubling of the radius zooms out by one level
    val desiredZoom = (16 - ln(newRadius / 250) / ln(2.0)).toFloat()
    // Without a known zoom, the camera starts at 90% of the target zoom, so the animation zooms in
    // toward it.
    val currentZoomForRadius = currentZoom ?: (desiredZoom * 0.9).toFloat()
    e(b_2.a(center, currentZoomForRadius))
    // Animates to the target zoom over 1000 ms after jumping to the center.
    c(b_2.b(desiredZoom), 1000, null)
    onZoomChange(desiredZoom)
}

fun c_2.setInteractionListener(
    onInteractionAttempt: () -> Unit
) {
    // All five listeners report an interaction attempt to the same callback.
    d().a(false)
    attachMapListeners(onInteractionAttempt)
}

fun c_2.attachMapListeners(
    onInteractionAttempt: () -> Unit
) {

    h {
        onInteractionAttempt()
    }

    i {
        onInteractionAttempt()
    }

    g {
        onInteractionAttempt()
    }

    j {
        onInteractionAttempt()
    }

    f { reason ->
        // 1: the camera move was started by a user gesture
        if (reason == 1) {
            onInteractionAttempt()
        }
    }
}
