// Stand-in for the monitoring SDK's log storage and upload (not served): reads a stored log event back.
package serialization

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * A stored line back as its JSON object; null when the line is no JSON object.
 */
class LogDeserializer : (String) -> JsonObject? {
    override fun invoke(line: String): JsonObject? =
        runCatching { JsonParser.parseString(line).asJsonObject }.getOrNull()
}
