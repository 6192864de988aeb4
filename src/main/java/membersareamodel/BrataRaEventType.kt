/*
 * Two message kinds, each paired with the exact string that names it.
 */
package membersareamodel

/**
 * Messages the BrataRa page sends to the app; eventName is the name the page sends.
 */
enum class BrataRaEventType(val eventName: String) {
    HANDLE_OPEN_JOB_AD("HandleOpenJobAd"),
    HANDLE_UNSAVE_JOB_AD("HandleUnsaveJobAd"),
}
