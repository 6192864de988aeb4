/*
 * Base view holder: subclasses bind the titles, and setTextRes gives them a shared way to apply a
 * string resource.
 */
package lq

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row with a title and a description, both given as string resources.
 */
abstract class TitledViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindTitles(@StringRes channelTitle: Int, @StringRes channelDescription: Int)

    protected fun setTextRes(view: TextView, @StringRes textRes: Int) {
        // setText(int) resolves the id, so an unknown id throws Resources.NotFoundException.
        view.setText(textRes)
    }
}
