/*
 * Adds two columns to the shared search columns, stored in the recent_search table: the time the
 * search was last run and a deleted flag. The copy constructor rebuilds a search through the base
 * constructor and then copies what that constructor leaves out.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

/**
 * A search that the user ran, kept so that it can be offered again. refreshDate is when it was
 * last run; a removed search stays as deleted until it is cleaned up.
 */
@DatabaseTable(tableName = "recent_search")
public class RecentSearch extends SCAbstractSearch {

    @DatabaseField(columnName = "refresh_date")
    private long refreshDate;

    @DatabaseField(columnName = "deleted")
    private boolean deleted;

    public RecentSearch() {
    }

    public RecentSearch(Alert2 what, String where, int radius, long sinceDate,
                        Collection<CriteriaRecord> criteria, String countryCode) {
        super(what, where, radius, sinceDate, criteria, countryCode);
    }

    /**
     * A copy of the given search, with its id, so that it stands for the same stored search.
     */
    public RecentSearch(RecentSearch other) {
        // setCriteria in the base constructor copies the criteria list, but the copy still shares
        // the records and the what object with the original.
        super(other.getWhat(), other.getWhere(), other.getRadius(), other.getSinceDate(), other.getCriteria(), other.getCountryCode());
        // The base constructor sets no id; without this line the copy would carry id 0 instead of
        // the original's id.
        setId(other.getId());
        setLanguageCode(other.getLanguageCode());
        refreshDate = other.refreshDate;
        deleted = other.deleted;
    }

    public long getRefreshDate() {
        return refreshDate;
    }

    public void setRefreshDate(long refreshDate) {
        this.refreshDate = refreshDate;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * When the search was last run.
     */
    public long getTimestamp() {
        // Gives the same value as getRefreshDate.
        return refreshDate;
    }
}
