/*
 * Holds the given user agent string, unchanged, in one property.
 */
package config

/**
 * The user agent that the app's web views send.
 */
class UserAgent(value: String) {
    val userAgent: String = value
}
