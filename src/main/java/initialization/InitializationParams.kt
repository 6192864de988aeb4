package initialization

/**
 * How the application initialization was started: [isDeepLink] is set when a link from outside
 * the app (or an app shortcut) started it.
 */
data class InitializationParams(val isDeepLink: Boolean = false)
