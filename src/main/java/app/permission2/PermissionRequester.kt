package app.permission2

/**
 * The screen part that asks the system for the permissions of a permission model.
 */
interface PermissionRequester
