/*
 * Shows country names as checkable rows and keeps one selected index. Clicks update that index and
 * redraw every row, and selected reads the country at it.
 */
package countrylist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.chip.CountryCode

/**
 * Single-choice list of countries: a tap on a row selects that country.
 */
class CountryAdapter(private val countryCodes: List<CountryCode>) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /**
     * The first country is selected until another is chosen; with an empty list, reading selected
     * throws.
     */
    private var selectedPosition = 0

    val selected: CountryCode
        get() = countryCodes[selectedPosition]

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full redraw is needed because both the old and the new row change their check mark.
        notifyDataSetChanged()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount() = countryCodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.text = countryCodes[position].displayName
        holder.view.isChecked = position == selectedPosition
        // The position is read when clicked, not when bound, so it follows the row's current place
        // in the list.
        holder.view.setOnClickListener { setSelectedPosition(holder.bindingAdapterPosition) }
    }

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
