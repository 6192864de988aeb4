package security

/** The same services as platform.PlatformServices, under the name these files import. */
typealias PlatformServices = platform.PlatformServices
