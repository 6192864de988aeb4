package app.listing.header

/**
 * Marks a screen, component or view that presents a part of the app: screens, listing headers
 * and the owners of view states implement it.
 */
interface ListingHeaderView
