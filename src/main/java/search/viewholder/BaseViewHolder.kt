/*
 * Abstract RecyclerView holder that both OverflowViewHolder and SearchItemViewHolder extend as a
 * shared supertype.
 */
package search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
