package com.stepstone.base.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A group of stored criteria or filter options, per country, language and type (for example the locations of one market).
 */
@DatabaseTable(tableName = "filter_section")
public class FilterSection implements java.io.Serializable {
    @DatabaseField(columnName = "id", generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "key")
    private String key;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "path")
    private String path;
    @DatabaseField(columnName = "country_code")
    private String countryCode;
    @DatabaseField(columnName = "language_code")
    private String languageCode;
    @DatabaseField(columnName = "type", dataType = DataType.ENUM_STRING)
    private CriteriaType type;

    @ForeignCollectionField(eager = true, foreignFieldName = "section")
    private transient ForeignCollection<FilterItem> filterItems;

    public FilterSection() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public CriteriaType getType() {
        return type;
    }

    public void setType(CriteriaType type) {
        this.type = type;
    }

    /**
     * The items of the section, as read with it from the database.
     */
    public java.util.List<FilterItem> getFilterItems() {
        return filterItems == null ? new java.util.ArrayList<FilterItem>() : new java.util.ArrayList<>(filterItems);
    }
}
