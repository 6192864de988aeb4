/*
 * A single read-only property; each implementation decides where the id string comes from.
 */
package app.strings3

/**
 * Names the Adobe environment file (the app id) that the analytics SDK is configured with.
 */
interface AdobeAppIdProvider {
    val environmentFileId: String
}
