/*
 * Turns accelerometer and magnetometer readings into orientation angles and exposes one axis of
 * them as a stream in degrees. Each sensor event updates its own cached reading and recomputes the
 * rotation matrix and angles from both. The result is then pushed through the emitter captured
 * when the observable is subscribed. Subscribing registers this object as the sensor listener, and
 * termination or disposal unregisters it.
 */
package com.stepstone.feature.resultlist.data

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import domain.Axis
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import toothpick.InjectConstructor

@InjectConstructor
class DeviceOrientationRepository(private val sensorManager: SensorManager,
                                  private val sensorManagerHelper: SensorManagerHelper) : SensorEventListener {
    /**
     * Until a sensor has reported, its array stays all zeros, and the matrix is computed with that
     * array anyway.
     */
    private val accelerometerValues = FloatArray(3)
    private val magnetometerValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    /**
     * Assigned inside the create block, so each new subscription replaces the emitter that sensor
     * events are sent to.
     */
    private lateinit var orientationEmitter: ObservableEmitter<FloatArray>
    private val orientationObservable: Observable<FloatArray> =
            Observable.create<FloatArray> { emitter -> orientationEmitter = emitter }

    private fun registerListeners() {
        // A sensor missing on the device is skipped, and no values then arrive for that axis
        // source.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.also { magneticField ->
            sensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    private fun unregisterListeners() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.size)
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.size)
        }

        // Runs on every event from either sensor, so each reading causes exactly one emission.
        updateOrientationAngles()
        val output = sensorManagerHelper.getOrientation(rotationMatrix, orientationAngles)
        orientationEmitter.onNext(output)
    }

    private fun updateOrientationAngles() {
        // Update rotation matrix, which is needed to update orientation angles.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
    }

    /**
     * Radians from the chosen index are turned into degrees, so 1.5708 at axis.index becomes about
     * 90.0.
     */
    fun getAxisOrientation(axis: Axis): Observable<Float> =
            orientationObservable
                    .doOnSubscribe { registerListeners() }
                    .map { orientationValues -> orientationValues[axis.index] }
                    .map { angleRads -> Math.toDegrees(angleRads.toDouble()).toFloat() } // converts to degrees
                    .doFinally {
                        unregisterListeners()
                    }
}
