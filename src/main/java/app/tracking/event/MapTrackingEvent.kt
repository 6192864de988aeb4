/*
 * Tracking event holding an arbitrary map whose Expose annotation turns off both serialization and
 * deserialization; toString prints the map before the base fields.
 */
package app.tracking.event

import com.google.gson.annotations.Expose

class MapTrackingEvent(eventName: String, @field:Expose(
    serialize = false,
    deserialize = false
) val map: Map<String, Any>) : TrackingEvent<MapTrackingEvent>(eventName) {

    override fun toString(): String {
        return "map=" + map + ", " + super.toString()
    }
}
