/*
 * Row for a recent suggestion that shows only its description. bindModel hides the company, paste
 * and recent icons on every bind, so a recycled holder keeps no icon from an earlier row.
 */
package app.autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autocomplete.AutoCompleteViewModel
import app.resources20.LayoutIds

class RecentItemViewHolder(itemView: View, listener: AutoSuggestItemListener?) : AutoSuggestViewHolder(itemView, listener) {
   companion object FACTORY {
      /**
       * Returns the base type, so callers see only the shared holder API.
       */
      fun create(parentView: ViewGroup, listener: AutoSuggestItemListener?) : AutoSuggestViewHolder
      {
         val layoutInflater = LayoutInflater.from(parentView.context).inflate(LayoutIds.sc_autocomplete_item, parentView, false)
         return RecentItemViewHolder(layoutInflater, listener)
      }
   }

   override fun bindModel(model: AutoCompleteViewModel)
   {
      super.bindModel(model)
      setTitle(model.description)
      hideCompanyIcon()
      hidePasteIcon()
      hideRecentIcon()
   }
}
