/*
 * Holds the columns that the stored search tables share. This class has no table of its own, so
 * ORMLite maps these fields into the table of each subclass. The what value and the criteria list
 * are each Java-serialized into a single column. getFingerprint turns a search into one string, so
 * two runs of the same search can be matched whatever their ids.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What the stored searches (recent searches and alerts) have in common: the keyword, the place
 * with its radius, the newest listing date and the criteria.
 */
public abstract class SCAbstractSearch {

    /**
     * A primitive int, 0 until ORMLite fills in the generated key on insert.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @DatabaseField(columnName = "what", dataType = DataType.SERIALIZABLE)
    private Alert2 what;

    @DatabaseField(columnName = "where_text")
    private String where;

    /**
     * Stays -1 unless a constructor or setRadius sets another value.
     */
    @DatabaseField(columnName = "radius")
    private int radius = -1;

    @DatabaseField(columnName = "since_date")
    private long sinceDate;

    /**
     * The whole list is stored as one serialized value, so CriteriaRecord and everything it holds
     * must be Serializable. The field is declared as ArrayList because DataType.SERIALIZABLE needs
     * a Serializable field type.
     */
    @DatabaseField(columnName = "criteria", dataType = DataType.SERIALIZABLE)
    private ArrayList<CriteriaRecord> criteria = new ArrayList<>();

    @DatabaseField(columnName = "country_code")
    private String countryCode;

    @DatabaseField(columnName = "language_code")
    private String languageCode;

    protected SCAbstractSearch() {
    }

    protected SCAbstractSearch(Alert2 what, String where, int radius, long sinceDate,
                               Collection<CriteriaRecord> criteria, String countryCode) {
        this.what = what;
        this.where = where;
        this.radius = radius;
        this.sinceDate = sinceDate;
        // Goes through setCriteria so the list is copied and a null becomes an empty list.
        setCriteria(criteria);
        this.countryCode = countryCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Alert2 getWhat() {
        return what;
    }

    public void setWhat(Alert2 what) {
        this.what = what;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public long getSinceDate() {
        return sinceDate;
    }

    public void setSinceDate(long sinceDate) {
        this.sinceDate = sinceDate;
    }

    public Collection<CriteriaRecord> getCriteria() {
        // Returns the live list rather than a copy, so changing it changes the search and its
        // fingerprint.
        return criteria;
    }

    public void setCriteria(Collection<CriteriaRecord> criteria) {
        this.criteria = criteria == null ? new ArrayList<CriteriaRecord>() : new ArrayList<>(criteria);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Equal for two searches with the same keyword, place, radius, date and criteria, so a search
     * that is run again can be recognised.
     */
    public String getFingerprint() {
        // With no what, where Berlin, radius 25, sinceDate 0 and no criteria this gives
        // "|||Berlin|25|0". A null where adds the text null. Country and language are not part of
        // it, so the same search in two countries gives the same fingerprint.
        StringBuilder builder = new StringBuilder();
        builder.append(what == null ? "" : what.getDescription()).append('|')
                .append(what == null ? "" : what.getType()).append('|')
                .append(what == null ? "" : what.getValue()).append('|')
                .append(where).append('|').append(radius).append('|').append(sinceDate);
        // Records and their items are taken in list order, so the same criteria in another order
        // give another fingerprint; every record needs a non-null auto-suggest.
        for (CriteriaRecord record : criteria) {
            builder.append('|').append(record.getType()).append(':').append(record.getAutoSuggest().getId());
            for (FilterItem item : record.getFilterItems()) {
                builder.append(',').append(item.getValue()).append('=').append(item.getSelection());
            }
        }
        return builder.toString();
    }
}
