package events

/**
 * Posted on the event bus when the filter sections could not be loaded.
 */
class FiltersLoadErrorEvent
