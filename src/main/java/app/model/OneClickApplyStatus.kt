/*
 * Carries no data: callers choose the next step from which of the three constants they get.
 */
package app.model

/**
 * What a one-click apply link allows: the application was sent, the apply form must be used, or
 * applying is not possible.
 */
enum class OneClickApplyStatus {
    SUCCESS,
    USE_APPLY_FORM,
    APPLY_NOT_POSSIBLE
}
