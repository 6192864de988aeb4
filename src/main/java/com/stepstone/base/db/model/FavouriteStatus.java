/*
 * Stored by constant name in the favourite table, so renaming a constant changes how saved rows
 * map.
 */
package com.stepstone.base.db.model;

/**
 * Where a saved listing stands in its synchronisation with the server; the names match
 * app.model.SyncState one to one.
 */
public enum FavouriteStatus {
    LOCAL,
    SYNCED,
    CREATING,
    CREATION_FAILED,
    DELETING,
    DELETION_FAILED
}
