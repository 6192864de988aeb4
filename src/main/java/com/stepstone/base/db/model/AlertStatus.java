/*
 * Stored in the alert table by constant name, and a name it does not know reads back as SYNCED.
 */
package com.stepstone.base.db.model;

/**
 * Where a stored alert stands with the server. A change made on the device is stored first with
 * CREATING, UPDATING or DELETING and becomes SYNCED once the server accepted it; FAILED marks a
 * change the server refused or that could not be sent, to be retried by the next alert sync.
 */
public enum AlertStatus {
    SYNCED,
    CREATING,
    UPDATING,
    DELETING,
    FAILED;

    /**
     * True while a change of the alert is still on its way to the server.
     */
    public boolean isPending() {
        // SYNCED and FAILED are not pending, so a failed change does not count as still on its
        // way.
        return this == CREATING || this == UPDATING || this == DELETING;
    }
}
