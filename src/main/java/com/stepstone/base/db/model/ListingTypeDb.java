/*
 * Stored by constant name in the listing_type column of ListingEntity.
 */
package com.stepstone.base.db.model;

/**
 * The kind of listing as stored; the names match app.model.ListingType one to one.
 */
public enum ListingTypeDb {
    DEFAULT,
    BLAD
}
