/*
 * Provides the list of search components for any holder that exposes them, with any type argument.
 */
package app.search.binding

import com.stepstone.base.screen.search.component.SearchComponent

interface SearchComponentSource {
    fun getSearchComponents(): List<SearchComponent<*>>
}
