/*
 * A fixed set of attachment analytics events, each carrying the exact text that is sent as its
 * event name.
 */
package attachment

/**
 * Attachment actions reported to analytics; eventName is the action name that is sent.
 */
enum class AttachmentEventTracker(val eventName: String) {
    ATTACHMENT_CV_ADDED("CV Added"),
    ATTACHMENT_OTHER_ADDITIONAL_ADDED("Other Attachment Added")
}
