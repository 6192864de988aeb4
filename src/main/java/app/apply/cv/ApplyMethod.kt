/*
 * The two apply methods passed to ApplyEventListener.onActionSelected.
 */
package app.apply.cv

enum class ApplyMethod {
    LISTING_TOP_BAR, NATIVE_APPLY
}
