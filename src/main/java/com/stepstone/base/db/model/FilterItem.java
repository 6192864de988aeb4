/*
 * ORMLite mapping of one option of a filter section, pointing to its section and, where there is
 * one, to a parent option. Once an item has a database id, identity rests on that id, so stored
 * copies compare equal. fromCriteria turns API criteria into new, unsaved items.
 * FilterItemComparator puts items in a fixed order so two selections can be compared side by side.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One option of a filter section: a location, a sector or a filter value, with the user's choice on it.
 */
@DatabaseTable(tableName = "filter_item")
public class FilterItem implements java.io.Serializable {
    @DatabaseField(columnName = "id", generatedId = true)
    private Integer id;
    /**
     * foreignAutoRefresh loads the whole section when an item is read, so getSection holds more
     * than just the section's id.
     */
    @DatabaseField(columnName = "section_id", foreign = true, foreignAutoRefresh = true)
    private FilterSection section;
    /**
     * foreignAutoCreate makes ORMLite create a parent that has no id yet when this item is
     * created.
     */
    @DatabaseField(columnName = "parent_filter_id", foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    private FilterItem parentFilter;
    @DatabaseField(columnName = "value")
    private String value;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "selection")
    private String selection;
    @DatabaseField(columnName = "selected")
    private boolean selected;
    @DatabaseField(columnName = "excluded")
    private boolean excluded;
    @DatabaseField(columnName = "removed")
    private boolean removed;

    public FilterItem() {
    }

    /**
     * Stored items are the same when their ids are (a copy handed over in an intent or saved
     * state is still the same item); one that is not stored yet is only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (id == null || !(other instanceof FilterItem)) {
            return false;
        }
        // Equality rests on the id alone, so section, title and flags may differ between equal
        // items.
        return id.equals(((FilterItem) other).id);
    }

    @Override
    public int hashCode() {
        // An item without an id hashes by identity, matching equals. The hash changes once an id
        // is set, so set or change the id only while the item is outside any HashSet or HashMap.
        return id == null ? System.identityHashCode(this) : id.hashCode();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public FilterSection getSection() {
        return section;
    }

    public void setSection(FilterSection section) {
        this.section = section;
    }

    public FilterItem getParentFilter() {
        return parentFilter;
    }

    public void setParentFilter(FilterItem parentFilter) {
        this.parentFilter = parentFilter;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The title, as the rows of the filters screen read it.
     */
    public String getName() {
        return title;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    /**
     * The stored form of criteria from the API: one selected item a criterion, in the given
     * section and in the same order.
     */
    public static java.util.List<FilterItem> fromCriteria(java.util.List<CriteriaEntity> criteria, FilterSection section) {
        // The items get no id, so each is new and equals only itself until it is stored; an empty
        // list gives an empty list.
        java.util.List<FilterItem> items = new java.util.ArrayList<>();
        for (CriteriaEntity criterion : criteria) {
            FilterItem item = new FilterItem();
            item.setSection(section);
            item.setValue(criterion.getKey());
            item.setTitle(criterion.getValue());
            item.setSelected(criterion.isActive());
            items.add(item);
        }
        return items;
    }

    /**
     * Orders filter items by value, then by title (items without them first), so that two
     * selections can be compared item by item.
     */
    public static class FilterItemComparator implements java.util.Comparator<FilterItem> {
        @Override
        public int compare(FilterItem first, FilterItem second) {
            // Nulls sort first and strings compare character by character, so "10" sorts before
            // "9", and a null value comes before both.
            java.util.Comparator<String> strings = java.util.Comparator.nullsFirst(java.util.Comparator.<String>naturalOrder());
            int byValue = strings.compare(first.getValue(), second.getValue());
            // Titles decide only when the values are equal: value "a" with titles "x" and "y" puts
            // "x" first, and 0 means value and title both match.
            return byValue != 0 ? byValue : strings.compare(first.getTitle(), second.getTitle());
        }
    }
}
