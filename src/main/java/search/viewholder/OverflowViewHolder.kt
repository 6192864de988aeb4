/*
 * Holds an overflow list row. The factory inflates OverflowItemBinding, the click handler is wired
 * once in init, and bind only copies an alert model's title into the loadMore text. A rebind
 * therefore never registers the click handler again.
 */
package search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.search.tracking2.setClickHandler
import databinding.OverflowItemBinding
import com.stepstone.feature.alerts.presentation.model.EmailAlertListPresentationModel

class OverflowViewHolder(
    private val binding: OverflowItemBinding,
    private val overflowButtonClickedListener: ((Int, View) -> Unit)?
) : BaseViewHolder(binding.root) {

    init {
        binding.overflowButton.setClickHandler {
            // this is the View on which the handler lambda runs, not the holder.
            // bindingAdapterPosition is read at click time, so it reflects moves since binding and
            // is RecyclerView.NO_POSITION once the holder is detached from the adapter.
            overflowButtonClickedListener?.invoke(bindingAdapterPosition, this)
        }
    }

    fun bind(item: EmailAlertListPresentationModel) {
        binding.loadMore.text = item.title
    }

    companion object OverflowViewHolderFactory {

        fun create(
            parent: ViewGroup,
            overflowButtonClickedListener: (Int, View) -> Unit,
        ): OverflowViewHolder {
            // With attachToParent set to false, the RecyclerView adds the item view itself; parent
            // only supplies layout params.
            val binding = OverflowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OverflowViewHolder(binding, overflowButtonClickedListener)
        }
    }
}
