/*
 * ORMLite mapping of one row of the favourite table, linking a listing's server id and country to
 * its sync status. It holds no logic, and the status is stored by the name of its FavouriteStatus
 * constant.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A listing that the user saved, with the state of its synchronisation.
 */
@DatabaseTable(tableName = "favourite")
public class FavouriteEntity {

    /**
     * A null id lets the database assign one on create; the full constructor can pass a stored id
     * to address an existing row.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private Integer id;

    @DatabaseField(columnName = "listing_server_id")
    private String listingServerId;

    @DatabaseField(columnName = "status", dataType = DataType.ENUM_STRING)
    private FavouriteStatus status;

    @DatabaseField(columnName = "country_code")
    private String countryCode;

    /**
     * ORMLite needs this no-argument constructor to build rows read from the table.
     */
    public FavouriteEntity() {
    }

    public FavouriteEntity(Integer id, String listingServerId, FavouriteStatus status, String countryCode) {
        this.id = id;
        this.listingServerId = listingServerId;
        this.status = status;
        this.countryCode = countryCode;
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

    public FavouriteStatus getStatus() {
        return status;
    }

    public void setStatus(FavouriteStatus status) {
        this.status = status;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
