/*
 * id is just another name for localId, so it is null whenever localId is.
 */
package entity

/**
 * A stored skill of the user: its local row id, the id the server gave it (none until it is sent),
 * its name, and whether it waits to be deleted on the server.
 */
data class RemoteSkill(
    val localId: Long? = null,
    val serverId: String? = null,
    val name: String,
    val markedAsDeleted: Boolean = false,
) {
    val id: Long?
        get() = localId
}
