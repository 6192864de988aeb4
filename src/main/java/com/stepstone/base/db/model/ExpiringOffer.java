/*
 * Value object for a saved listing nearing expiry, usually built from a ListingEntity by
 * fromListing. Every field except schedule is final, so rescheduling a reminder only changes
 * schedule. getKey ties the reminder to the listing and its country.
 */
package com.stepstone.base.db.model;

import java.io.Serializable;

/**
 * A saved listing seen as a coming expiry: what its reminder shows and when it expires. schedule
 * is the time its next reminder is planned for, or null while none is planned.
 */
public class ExpiringOffer implements Serializable {

    private final String listingServerId;
    private final String countryCode;
    private final String title;
    private final String companyName;
    /**
     * 0 when fromListing could not read a number, so 0 also stands for an unknown expiry.
     */
    private final long expirationDate;
    private Long schedule;

    public ExpiringOffer(String listingServerId, String countryCode, String title, String companyName, long expirationDate, Long schedule) {
        this.listingServerId = listingServerId;
        this.countryCode = countryCode;
        this.title = title;
        this.companyName = companyName;
        this.expirationDate = expirationDate;
        this.schedule = schedule;
    }

    /**
     * The saved listing as an expiring offer; a listing without a readable expiry date has 0.
     */
    public static ExpiringOffer fromListing(ListingEntity listing, Long schedule) {
        long expirationDate = 0L;
        if (listing.getDateExpire() != null) {
            // dateExpire must hold a whole decimal number: "12345" gives 12345, while "2x" or a
            // null date gives 0.
            try {
                expirationDate = Long.parseLong(listing.getDateExpire());
            } catch (NumberFormatException e) {
                expirationDate = 0L;
            }
        }
        return new ExpiringOffer(listing.getServerId(), listing.getCountryCode(), listing.getTitle(), listing.getCompanyName(), expirationDate, schedule);
    }

    public String getListingServerId() {
        return listingServerId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public Long getSchedule() {
        return schedule;
    }

    public void setSchedule(Long schedule) {
        this.schedule = schedule;
    }

    /** The key of its reminder: one per listing and country. */
    public String getKey() {
        // For example, listing "42" in country "de" gives "42@de"; a null part appears as the text
        // "null".
        return listingServerId + "@" + countryCode;
    }
}
