/*
 * Pairs a refresh action with a stream of ContentItem values, which hold no data.
 */
package app.search.input

import io.reactivex.Observable

interface ContentContract {

    fun refresh()

    fun getItems(): Observable<ContentItem>

    class ContentItem
}
