/*
 * Kinds of search criteria; isFilter covers SECTORS and FILTERS but not ADDITIONAL_FILTERS, which
 * only isAdditionalFilter reports, and LOCATIONS is neither.
 */
package com.stepstone.base.db.model;

/**
 * The kind of a search criterion: where (locations), a sector, or a filter of the result list.
 */
public enum CriteriaType {
    LOCATIONS,
    SECTORS,
    FILTERS,
    ADDITIONAL_FILTERS;

    public boolean isLocation() {
        return this == LOCATIONS;
    }

    public boolean isFilter() {
        return this == SECTORS || this == FILTERS;
    }

    public boolean isAdditionalFilter() {
        return this == ADDITIONAL_FILTERS;
    }
}
