/*
 * Stored by constant name in the alert table, so renaming a constant changes how saved alerts map.
 */
package com.stepstone.base.db.model;

/**
 * How often a job alert sends its new listings.
 */
public enum AlertFrequency {
    INSTANTLY,
    ONCE_A_DAY,
    TWICE_A_DAY
}
