/*
 * A single callback that tells the host a listing's content has appeared.
 */
package com.stepstone.base.util

/**
 * Implemented by the host of a listing fragment: told when the listing's content has been shown.
 */
interface ListingCallbacks {
    fun onListingContentLoaded()
}
