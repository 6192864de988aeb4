/*
 * Holds one criterion of a saved search in one of three forms: a CriteriaEntity, a list of chosen
 * filter items, or only its auto-suggest data. getCriterion turns any form back into a
 * CriteriaEntity and checks the forms in that order, so a set entity always wins. A new record is
 * ENABLED, with an empty item list and a fresh AutoSuggestModel.
 */
package com.stepstone.base.db.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model.AutoSuggestModel;

/**
 * One criterion of a search (a recent search or an alert): a location or sector chosen from the
 * suggestions, or the options chosen in one filter section. A record can be switched off without
 * being removed.
 */
public class CriteriaRecord implements Serializable {

    public enum State {
        ENABLED,
        DISABLED;

        public boolean isEnabled() {
            return this == ENABLED;
        }
    }

    private CriteriaType type;
    private State state = State.ENABLED;
    private AutoSuggestModel autoSuggest = new AutoSuggestModel();
    private CriteriaEntity entity;
    private List<FilterItem> filterItems = new ArrayList<>();

    public CriteriaRecord() {
    }

    /**
     * A filter record for the options chosen in one section.
     */
    public static CriteriaRecord fromFilterItems(List<FilterItem> filterItems) {
        CriteriaRecord record = new CriteriaRecord();
        record.type = CriteriaType.FILTERS;
        // The list is copied, so later changes to the caller's list do not reach the record; an
        // empty list gives a record whose getFilterItem is null.
        record.filterItems = new ArrayList<>(filterItems);
        return record;
    }

    /**
     * Makes this record the given location or sector.
     */
    public void setEntity(CriteriaEntity entity) {
        this.entity = entity;
        // The entity must not be null. Its type replaces the record's, and the auto-suggest is
        // rebuilt from the entity's value, the type's name, the value again and the key, with
        // empty text for a null value or key.
        type = entity.getType();
        autoSuggest = new AutoSuggestModel(entity.getValue() == null ? "" : entity.getValue(),
                type == null ? null : type.name(), entity.getValue(), entity.getKey() == null ? "" : entity.getKey());
    }

    public CriteriaType getType() {
        return type;
    }

    public void setType(CriteriaType type) {
        this.type = type;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public AutoSuggestModel getAutoSuggest() {
        return autoSuggest;
    }

    public void setAutoSuggest(AutoSuggestModel autoSuggest) {
        this.autoSuggest = autoSuggest;
    }

    public List<FilterItem> getFilterItems() {
        return filterItems;
    }

    /**
     * The chosen option of a filter record (the first, when a section allows several).
     */
    public FilterItem getFilterItem() {
        return filterItems.isEmpty() ? null : filterItems.get(0);
    }

    /**
     * The criterion of this record: the location or sector it was made from, or for a filter record
     * the criterion of its first chosen option (with that option's section as group).
     */
    public CriteriaEntity getCriterion() {
        if (entity != null) {
            return entity;
        }
        FilterItem filterItem = getFilterItem();
        if (filterItem != null) {
            return new CriteriaEntity(filterItem);
        }
        // Fallback for a record made only from auto-suggest data: the key comes from its id, and
        // the value from its description, or from its value when the description is empty.
        CriteriaEntity criterion = new CriteriaEntity();
        criterion.setType(type);
        criterion.setKey(autoSuggest.getId());
        criterion.setValue(autoSuggest.getDescription().isEmpty() ? autoSuggest.getValue() : autoSuggest.getDescription());
        return criterion;
    }
}
