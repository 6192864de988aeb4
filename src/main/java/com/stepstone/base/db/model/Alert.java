/*
 * Maps a job alert to the alert table through ORMLite. To the search fields inherited from
 * SCAbstractSearch it adds the server id, the frequency, the active flag, the count of new offers
 * and the sync status. Both enums are stored by constant name, so renaming a constant changes what
 * old rows map to.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

/**
 * A job alert: a search that the server runs for the user and reports new listings of, at the
 * chosen frequency. alertId is the id the server gave it.
 */
@DatabaseTable(tableName = "alert")
public class Alert extends SCAbstractSearch {

    @DatabaseField(columnName = "alert_id")
    private String alertId;

    @DatabaseField(columnName = "frequency", dataType = DataType.ENUM_STRING)
    private AlertFrequency frequency;

    @DatabaseField(columnName = "active")
    private boolean active;

    @DatabaseField(columnName = "new_offers")
    private int newOffers;

    /**
     * A stored name that matches no AlertStatus constant reads back as SYNCED, and a new alert
     * also starts as SYNCED.
     */
    @DatabaseField(columnName = "status", dataType = DataType.ENUM_STRING, unknownEnumName = "SYNCED")
    private AlertStatus status = AlertStatus.SYNCED;

    /**
     * ORMLite needs this no-argument constructor to build alerts read from the table.
     */
    public Alert() {
    }

    public Alert(Alert2 what, String where, String countryCode, String languageCode,
                 Collection<CriteriaRecord> criteria, AlertFrequency frequency, boolean active) {
        // The constructor leaves alertId null, newOffers at 0 and status at SYNCED; the language
        // code is set through the inherited setter after the super call.
        super(what, where, -1, 0, criteria, countryCode);
        setLanguageCode(languageCode);
        this.frequency = frequency;
        this.active = active;
    }

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public AlertFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(AlertFrequency frequency) {
        this.frequency = frequency;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * How many listings the alert found since the user last looked.
     */
    public int getNewOffers() {
        return newOffers;
    }

    public void setNewOffers(int newOffers) {
        this.newOffers = newOffers;
    }

    /**
     * Where the alert stands with the server (SYNCED once the server has the latest change).
     */
    public AlertStatus getStatus() {
        return status;
    }

    public void setStatus(AlertStatus status) {
        this.status = status;
    }
}
