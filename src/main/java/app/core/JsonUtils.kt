/*
 * Converts between Kotlin maps and org.json objects through companion functions, callable as
 * either JsonUtils or JsonConverter.
 */
package app.core

import org.json.JSONArray
import org.json.JSONObject

class JsonUtils {

    companion object JsonConverter {

        fun toJson(payload: Map<String, Any?>): JSONObject {
            val jsonObject = JSONObject()

            for ((key, value) in payload) {
                jsonObject.put(
                        key, when (value) {
                    is Map<*, *> -> {
                        // Nested maps become nested JSONObjects by calling toJson recursively.
                        @Suppress("UNCHECKED_CAST")
                        toJson(value as Map<String, Any>)
                    }
                    is Collection<*> -> JSONArray(value)
                    is Array<*> -> JSONArray(value)
                    else -> value
                })
            }

            return jsonObject
        }

        /**
         * Copies only the top level: nested JSONObject and JSONArray values stay as org.json
         * types, and null entries remain the JSONObject.NULL sentinel.
         */
        fun toMap(json: JSONObject): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            for (key in json.keys()) {
                val value = json.get(key)
                map[key] = value
            }
            return map
        }
    }
}
