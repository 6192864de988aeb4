/*
 * Streams Event values that pair a listing id with its server id, and offers refresh.
 */
package app.search.input

import io.reactivex.Observable

interface ListingContract {

    fun getEvents(): Observable<Event>

    data class Event(val listingId: String, val listingServerId: String)

    fun refresh()
}
