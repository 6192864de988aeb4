/*
 * Maps each apply type to the string value the API uses for it.
 */
package app.model

enum class ApplyType(applyTypeApiValue: String) {
    INTERNAL("Internal"),
    INTERNAL_OFFLINE("InternalOffline"),
    INTERNAL_BROWSER("InternalBrowser"),
    EXTERNAL("External"),
    DIRECT("Direct"),
    NATIVE("Native"),
    ATSI_PARTIAL("AtsiPartial"),
    ATSI("Atsi"),
    OTHER("");

    /**
     * The private setter means it can be read anywhere but assigned only inside the enum.
     */
    var apiValue: String = applyTypeApiValue
        private set
}
