// Stand-in for the monitoring SDK's log storage and upload (not served), and of the data cache SDK: the features' settings.
package config

class Configuration {
    class Feature {
        /** The logs feature: [hostName] tags every uploaded batch. */
        class Logs(private val hostName: String) {
            fun hostName(): String = hostName
        }
    }

    class Section {
        /** The data cache: [endpoint] is where missing entries are fetched from. */
        class Cache(private val endpoint: String) {
            fun endpoint(): String = endpoint
        }
    }
}
