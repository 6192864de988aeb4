/*
 * The kinds of listing event: applied, saved and deep link opened.
 */
package events

enum class ListingEventType {
	EVENT_LISTING_APPLIED,
	EVENT_LISTING_SAVED,
	EVENT_DEEPLINK_CID_OPENED
}
