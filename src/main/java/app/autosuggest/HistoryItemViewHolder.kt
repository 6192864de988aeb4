/*
 * Row for a history suggestion. The factory inflates the shared autocomplete item layout without
 * attaching it to the parent, and bindModel shows the description with the history background and
 * history icon in the recent slot.
 */
package app.autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autocomplete.AutoCompleteViewModel
import app.resources20.DrawableIds
import app.resources20.LayoutIds

class HistoryItemViewHolder(itemView: View, listener: AutoSuggestItemListener) : AutoSuggestViewHolder(itemView, listener) {
   companion object FACTORY {
      /**
       * Unlike the other factories, this one needs a non-null listener and returns the concrete
       * type.
       */
      fun create(parentView: ViewGroup, listener: AutoSuggestItemListener): HistoryItemViewHolder {
         val layoutInflater = LayoutInflater.from(parentView.context).inflate(LayoutIds.sc_autocomplete_item, parentView, false)
         return HistoryItemViewHolder(layoutInflater, listener)
      }
   }

   override fun bindModel(model: AutoCompleteViewModel)
   {
      super.bindModel(model)
      setTitle(model.description)
      itemView.setBackgroundResource(DrawableIds.sc_auto_suggest_history_item_background_selector)
      recentImageView.setImageResource(DrawableIds.ic_history_24dp)
      showRecentIcon()
   }

}
