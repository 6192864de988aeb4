/*
 * Immutable value that records the filter section a criterion came from, copied from a
 * FilterSection's key, title and id.
 */
package com.stepstone.base.db.model;

import java.io.Serializable;

/**
 * The group a criterion belongs to: the filter section it was chosen in. Position is the order of
 * the section as the API listed it, so labels of several criteria are ordered section by section.
 */
public class CriteriaGroup implements Serializable {

    private final String key;
    private final String title;
    private final Integer position;

    public CriteriaGroup(String key, String title, Integer position) {
        this.key = key;
        this.title = title;
        this.position = position;
    }

    /**
     * The group of the given section; sections are stored in the order the API lists them, so the
     * stored id gives the position.
     */
    public static CriteriaGroup of(FilterSection section) {
        // The section must not be null; the position is the section's id as it stands, so a
        // section without an id gives a null position.
        return new CriteriaGroup(section.getKey(), section.getTitle(), section.getId());
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPosition() {
        return position;
    }
}
