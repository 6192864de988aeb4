/*
 * Persists a filter section through ORMLite and keeps its items in two forms: the collection
 * loaded with the row, and a plain list that travels with the section through Java serialization.
 * getItems fills that list from the loaded collection the first time it is asked, unless setItems
 * gave a list first, and returns the same list after that. Sections are equal by their generated
 * id, and ItemFilter uses the same id to pick a section out of a list.
 */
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
    /**
     * Null until ORMLite inserts the row and fills in the generated key; while it is null, equals
     * and hashCode fall back to identity.
     */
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
    /**
     * Stored as the constant's name, so renaming a CriteriaType constant leaves rows that hold the
     * old name without a match.
     */
    @DatabaseField(columnName = "type", dataType = DataType.ENUM_STRING)
    private CriteriaType type;

    /**
     * Filled when the section is read, by following the section column of FilterItem. It is
     * transient, so a serialized copy arrives with this null and getFilterItems then gives an
     * empty list.
     */
    @ForeignCollectionField(eager = true, foreignFieldName = "section")
    private transient ForeignCollection<FilterItem> filterItems;
    /**
     * Not a column; null until getItems or setItems fills it, and carried through Java
     * serialization with the section.
     */
    private java.util.ArrayList<FilterItem> items;

    /**
     * ORMLite builds every section it reads through this no-arg constructor and then sets the
     * fields.
     */
    public FilterSection() {
    }

    /**
     * Stored sections are the same when their ids are (a copy handed over in an intent or saved
     * state is still the same section); one that is not stored yet is only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Reached only after the identity test, so a section that is not stored yet equals itself
        // and nothing else.
        if (id == null || !(other instanceof FilterSection)) {
            return false;
        }
        return id.equals(((FilterSection) other).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: one id always gives one hash, and without an id the identity hash
        // matches identity equality.
        return id == null ? System.identityHashCode(this) : id.hashCode();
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
        // A new list on every call, so changing it never touches the loaded collection.
        return filterItems == null ? new java.util.ArrayList<FilterItem>() : new java.util.ArrayList<>(filterItems);
    }

    /**
     * The items shown for the section: those given to it (a section mapped from the server, whose
     * items are stored with it), else those read with it from the database.
     */
    public java.util.List<FilterItem> getItems() {
        if (items == null) {
            // Taken once: later calls return this same list, so the stored items are not read
            // again until setItems replaces the list.
            items = new java.util.ArrayList<>(getFilterItems());
        }
        return items;
    }

    public void setItems(java.util.List<FilterItem> items) {
        // The argument must not be null; it is copied, so later changes to the caller's list do
        // not show through getItems.
        this.items = new java.util.ArrayList<>(items);
    }

    /**
     * Finds the section with the given id in a list of sections.
     */
    public static class ItemFilter implements utils.Predicate<FilterSection> {
        private final Integer id;

        public ItemFilter(Integer id) {
            this.id = id;
        }

        @Override
        public boolean apply(FilterSection section) {
            // Objects.equals also lets a filter built with a null id match a section that is not
            // stored yet; a null section never matches.
            return section != null && java.util.Objects.equals(id, section.getId());
        }
    }
}
