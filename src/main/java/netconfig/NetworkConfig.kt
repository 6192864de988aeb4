package netconfig

/** The same configuration as settings.NetworkConfig, under the name these files import. */
typealias NetworkConfig = settings.NetworkConfig
