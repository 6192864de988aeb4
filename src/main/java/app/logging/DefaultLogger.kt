package app.logging

/**
 * The logger used when the reporting configuration names none: it writes to the app's log.
 */
class DefaultLogger : Logger
