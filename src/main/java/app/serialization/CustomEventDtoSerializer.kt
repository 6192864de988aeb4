/*
 * A Gson JsonSerializer that serializes the event into a tree with its own Gson, drops the field
 * named map, and then adds each map entry as a top-level field, with each value serialized by the
 * same Gson.
 */
package app.serialization

import app.logging.Logger
import app.tracking.event.MapTrackingEvent
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a [MapTrackingEvent] as one JSON object: the event's own fields, with the entries of its
 * map as further top-level fields (the map itself is no field of the body).
 */
class CustomEventDtoSerializer(
    private val gson: Gson,
    private val logger: Logger
) : JsonSerializer<MapTrackingEvent> {

    override fun serialize(src: MapTrackingEvent, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // asJsonObject throws if the event does not serialize to a JSON object.
        val json = gson.toJsonTree(src).asJsonObject
        // The map field is removed before the entries are merged, so a map entry whose key is
        // "map" is still added as a field.
        json.remove(MAP_FIELD)
        src.map.forEach { (key, value) ->
            if (json.has(key)) {
                logger.log("Custom event field '$key' replaces the event's own field")
            }
            json.add(key, gson.toJsonTree(value))
        }
        return json
    }

    private companion object {
        const val MAP_FIELD = "map"
    }
}
