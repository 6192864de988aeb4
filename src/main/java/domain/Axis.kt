/*
 * index picks this axis's entry from the orientation angles array.
 */
package domain

/**
 * A device rotation axis, by its index in the angles SensorManager.getOrientation fills.
 */
enum class Axis(val index: Int) {
    AZIMUTH(0),
    PITCH(1),
    ROLL(2)
}
