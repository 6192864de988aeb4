/*
 * Shows the autocomplete rows: setItems swaps in a new model list, getItemViewType sorts each
 * model into one of three row kinds, onCreateViewHolder builds the holder for that kind, and
 * onBindViewHolder hands it the model. Every holder gets the same listener.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.AutoCompleteViewModel
import app.autosuggest.AutoSuggestItemListener
import app.autosuggest.AutoSuggestViewHolder
import app.autosuggest.HistoryItemViewHolder
import app.autosuggest.IconItemViewHolder
import app.autosuggest.RecentItemViewHolder
import viewholder.ViewHolderType

/**
 * Rows of the autocomplete screen: a server suggestion (with its type icon and paste button), a
 * recent search of the user (no type), or a plain row (the echoed query, a popular city).
 */
class AutoCompleteAdapter(
    private val items: MutableList<AutoCompleteViewModel>,
    private val listener: AutoSuggestItemListener
) : RecyclerView.Adapter<AutoSuggestViewHolder>() {

    /**
     * Empties and refills the held list, then redraws every row.
     */
    fun setItems(newItems: List<AutoCompleteViewModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            // This is tested before the type, so a NO_SERVER_SUGGESTIONS model gets a plain row
            // even when its type is null.
            item.viewHolderType == ViewHolderType.NO_SERVER_SUGGESTIONS -> PLAIN_ROW
            item.type == null -> HISTORY_ROW
            else -> SUGGESTION_ROW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoSuggestViewHolder = when (viewType) {
        PLAIN_ROW -> RecentItemViewHolder.create(parent, listener)
        HISTORY_ROW -> HistoryItemViewHolder.create(parent, listener)
        else -> IconItemViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: AutoSuggestViewHolder, position: Int) {
        holder.bindModel(items[position])
    }

    /**
     * These codes tie getItemViewType to onCreateViewHolder; any code other than 1 or 2 builds an
     * icon row.
     */
    private companion object {
        const val SUGGESTION_ROW = 0
        const val HISTORY_ROW = 1
        const val PLAIN_ROW = 2
    }
}
