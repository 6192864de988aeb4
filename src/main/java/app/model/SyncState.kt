package app.model

/**
 * Indicates the current state of the local model in relation to its server counterpart.
 */
enum class SyncState {
    /**
     * Indicates that model has been created, but not uploaded to the server yet.
     */
    LOCAL,

    /**
     * Indicates that model has been successfully created on the server.
     */
    SYNCED,

    /**
     * The model is being created on the server.
     */
    CREATING,

    /**
     * Failed to upload the local model to server for creation
     */
    CREATION_FAILED,

    /**
     * When deleting the object remotely
     */
    DELETING,

    /**
     * Failed to delete the object remotely
     */
    DELETION_FAILED
}
