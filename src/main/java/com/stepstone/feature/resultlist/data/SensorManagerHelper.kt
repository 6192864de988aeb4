/*
 * Wraps the static SensorManager.getOrientation call behind an injectable instance and returns the
 * same angles array that the call fills.
 */
package com.stepstone.feature.resultlist.data

import android.hardware.SensorManager
import toothpick.InjectConstructor

@InjectConstructor
class SensorManagerHelper {

    fun getOrientation(rotationMatrix: FloatArray, orientationAngles: FloatArray): FloatArray {
        return SensorManager.getOrientation(rotationMatrix, orientationAngles)
    }
}
