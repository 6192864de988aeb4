/*
 * Holds the recent-search row that shows the current language with an action to change it, and
 * reports that action to the shared search list listener. The row's position is read from
 * itemView.tag when the click happens, not captured at bind time, so whoever binds the row must
 * keep that tag up to date as an Int. create inflates the row layout with attachToRoot false,
 * leaving RecyclerView to add the view itself.
 */
package app.recentsearch.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import com.stepstone.base.common.view.LanguageChangeView
import com.stepstone.base.screen.search.fragment.adapter.SearchListOnClickListener

/**
 * Holder dla języka oraz opcji jego zmiany (sc_item_recent_search_change_language)
 */
class RecentSearchViewHolder(
    itemView: View,
    private val searchListOnClickListener: SearchListOnClickListener,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder, and the click listener is attached in init, so recycling the
     * holder never adds listeners twice.
     */
    private val languageChangeView: LanguageChangeView =
        itemView.findViewById(ResourceIds.sc_item_recent_search_change_language_view)

    init {
        languageChangeView.setOnActionClickListener(
            listener =
                object : LanguageChangeView.OnActionClickListener {
                    override fun onActionClick() {
                        // A missing or non-Int tag falls back to RecyclerView.NO_POSITION (-1)
                        // instead of throwing, so onLanguageChangeClick must accept -1.
                        val itemPosition = (itemView.tag as? Int) ?: RecyclerView.NO_POSITION
                        searchListOnClickListener.onLanguageChangeClick(itemPosition)
                    }
                },
        )
    }

    /**
     * Only the displayed text changes on bind; the click listener set in init stays in place.
     */
    fun bindLanguage(value: String) {
        languageChangeView.setLanguageText(value)
    }

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup,
            searchListOnClickListener: SearchListOnClickListener,
        ) = RecentSearchViewHolder(
            itemView =
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sc_item_recent_search_change_language, parent, false),
            searchListOnClickListener = searchListOnClickListener,
        )
    }
}
