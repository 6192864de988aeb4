/*
 * Implementations supply only a name string, and nothing here limits which names are valid.
 */
package attachment

/**
 * The attachment screen state to report, named as it is tracked.
 */
interface AttachmentTrackingStore {
    val stateName: String
}
