/*
 * Base RecyclerView row for auto-suggest entries. Subclasses call bindModel to store the model,
 * set the title and show or hide the recent, company and paste icons. Clicks on the row and on the
 * paste icon both go through clickHandler into onClick, which passes the listener either the bound
 * model or the title text.
 */
package app.autosuggest

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.AutoCompleteViewModel
import app.click.DebouncedClickListener
import app.resources20.ViewIds

abstract class AutoSuggestViewHolder(
   itemView: View,
   private val listener: AutoSuggestItemListener?
) : RecyclerView.ViewHolder(itemView), View.OnClickListener
{
   // These views are resolved on first access, not in the constructor; the paste icon is resolved
   // during init because it gets a click listener there.
   private val titleView: TextView by lazy { itemView.findViewById<TextView>(ViewIds.autoCompleteItemTitle) }
   protected val companyImageView: ImageView by lazy { itemView.findViewById<ImageView>(ViewIds.autoCompleteImageViewCompany) }
   protected val recentImageView: ImageView by lazy { itemView.findViewById<ImageView>(ViewIds.autoCompleteImageViewRecent) }
   private val pasteImageView: ImageView by lazy { itemView.findViewById<ImageView>(ViewIds.autoCompleteImageViewPaste) }

   // Must stay above the init block: Kotlin runs initializers in declaration order, so moving it
   // below would hand setOnClickListener an unassigned field.
   private val clickHandler = object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View) {
         this@AutoSuggestViewHolder.onClick(v)
      }
   }
   // Null until the first bindModel; onClick then falls back to a new AutoCompleteViewModel.
   private var model: AutoCompleteViewModel? = null

   private fun setViewVisibility(view: ImageView, visibility: Int)
   {
      view.visibility = visibility
   }

   // GONE frees the recent icon's space, while the company and paste icons use INVISIBLE and keep
   // theirs.
   protected fun hideRecentIcon()
   {
      setViewVisibility(recentImageView, View.GONE)
   }

   protected fun hideCompanyIcon()
   {
      setViewVisibility(companyImageView, View.INVISIBLE)
   }

   protected fun hidePasteIcon()
   {
      setViewVisibility(pasteImageView, View.INVISIBLE)
   }

   // Overrides call super first so onClick sees the new model, then set icon visibility
   // themselves, since a recycled holder keeps the previous bind's state.
   open fun bindModel(model: AutoCompleteViewModel)
   {
      this.model = model
   }

   protected fun showRecentIcon()
   {
      setViewVisibility(recentImageView, View.VISIBLE)
   }

   protected fun showCompanyIcon()
   {
      setViewVisibility(companyImageView, View.VISIBLE)
   }

   protected fun showPasteIcon()
   {
      setViewVisibility(pasteImageView, View.VISIBLE)
   }

   fun setTitle(sequence: CharSequence?)
   {
      titleView.text = sequence
   }

   init
   {
      itemView.setOnClickListener(clickHandler)
      pasteImageView.setOnClickListener(clickHandler)
   }

   override fun onClick(view: View)
   {
      // With no listener clicks are ignored; otherwise dispatch is by view id, and other ids do
      // nothing.
      listener?.let {
         when (view.id)
         {
            ViewIds.autoCompleteItemLayout -> listener.onSuggestionSelected(model ?: AutoCompleteViewModel())
            ViewIds.autoCompleteImageViewPaste -> listener.onPasteRequested(titleView.text.toString())
         }
      }
   }

}
