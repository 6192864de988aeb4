/*
 * Row for a typed suggestion. bindModel stores the model, shows its description, hides the recent
 * icon, shows the paste icon and then picks a type icon.
 */
package app.autosuggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autocomplete.AutoCompleteViewModel
import app.resources20.DrawableIds
import app.resources20.LayoutIds

class IconItemViewHolder(itemView: View, listener: AutoSuggestItemListener?) : AutoSuggestViewHolder(itemView, listener)
{
   companion object FACTORY {
      fun create(parentView: ViewGroup, listener: AutoSuggestItemListener?) : AutoSuggestViewHolder
      {
         val layoutInflater = LayoutInflater.from(parentView.context).inflate(LayoutIds.sc_autocomplete_item, parentView, false)
         return IconItemViewHolder(layoutInflater, listener)
      }
   }

   /**
    * Matches model.type by exact string equality, so only "company" and "skill" get an icon. Any
    * other value, such as "Company", leaves the slot invisible but still taking space.
    */
   private fun bindTypeIcon(model: AutoCompleteViewModel)
   {
      when (model.type)
      {
         "company" ->
         {
            companyImageView.setImageResource(DrawableIds.ic_building_24dp)
            showCompanyIcon()
         }
         "skill" ->
         {
            companyImageView.setImageResource(DrawableIds.ic_bulb_24dp)
            showCompanyIcon()
         }
         else -> hideCompanyIcon()
      }
   }


   override fun bindModel(model: AutoCompleteViewModel)
   {
      super.bindModel(model)
      setTitle(model.description)
      hideRecentIcon()
      showPasteIcon()
      bindTypeIcon(model)
   }


}
