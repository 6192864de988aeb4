/*
 * Enum of the three outcomes a runtime permission request can end in.
 */
package permissionresult

/**
 * The state of a permission request: granted, denied (the screen may explain and ask again) or
 * denied for good (the system will not ask again).
 */
enum class PermissionResult {
    GRANTED,
    DENIED,
    DENIED_PERMANENTLY
}
