/*
 * ORMLite mapping of one row of the apply_status table, with plain getters and setters and no
 * logic of its own. The date and the status are kept as free strings, so nothing here checks their
 * format or their values.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The state of the user's application to one listing: "PENDING" while it is sent, "FINISHED" once
 * the server has it.
 */
@DatabaseTable(tableName = "apply_status")
public class ApplyStatus {

    /**
     * With generatedId, a null id lets the database assign one on create; the full constructor can
     * also pass the id of a stored row.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private Integer id;

    @DatabaseField(columnName = "listing_server_id")
    private String listingServerId;

    @DatabaseField(columnName = "date_applied")
    private String dateApplied;

    @DatabaseField(columnName = "status")
    private String status;

    /**
     * ORMLite needs this no-argument constructor to build rows read from the table.
     */
    public ApplyStatus() {
    }

    public ApplyStatus(Integer id, String listingServerId, String dateApplied, String status) {
        this.id = id;
        this.listingServerId = listingServerId;
        this.dateApplied = dateApplied;
        this.status = status;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getListingServerId() {
        return listingServerId;
    }

    public void setListingServerId(String listingServerId) {
        this.listingServerId = listingServerId;
    }

    public String getDateApplied() {
        return dateApplied;
    }

    public void setDateApplied(String dateApplied) {
        this.dateApplied = dateApplied;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
