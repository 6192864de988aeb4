/*
 * Maps each apply source to the fixed string that analytics code reads through sourceName, so
 * callers send that string instead of the constant name.
 */
package analytics2

/**
 * Each constant holds one hard-coded value, and renaming a constant leaves the reported string
 * unchanged.
 */
enum class ApplySource(val sourceName: String) {
    FROM_RESULT_LIST("resultlist-c2a_android"),
    @Suppress("unused") FROM_EMPTY_RESULT_LIST("resultlist-empty-c2a_android"),
    FROM_LISTING("listing-c2a_android"),
    FROM_ALERTS("alerts-page_android"),
    @Suppress("unused") FROM_EMPTY_ALERTS("alerts-empty-c2a_android"),
    @Suppress("unused") FROM_ONBOARDING("onboarding-c2a_android"),
    @Suppress("unused") FROM_NOTIFICATION_JA_CREATION("mobile_notifications_create-ja"),
    APPLY_CONFIRM("applyconfirm-c2a_android"),
    AUTOMATIC_CREATION("onboarding-automatic_android"),
    NONE("")
}
