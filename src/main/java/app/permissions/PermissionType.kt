package app.permissions

/**
 * The names under which permissions are asked for; a permission declared in the manifest is asked
 * for under its manifest name.
 */
object PermissionType {

    @JvmStatic
    fun fromManifestPermission(manifestPermission: String): String = manifestPermission
}
