/*
 * Shows one push alert row. The what and where texts are always set, while the criteria and
 * new-jobs label are hidden when empty. The factory inflates SearchItemBinding and passes both
 * listeners in. init wires the overflow button and the whole row once per holder, so calling bind
 * again when the holder is recycled never adds another listener. Both clicks report the adapter
 * position read at the moment of the click.
 */
package search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.search.tracking2.gone
import app.search.tracking2.setClickAction
import app.search.tracking2.setClickHandler
import app.search.tracking2.show
import databinding.SearchItemBinding
import com.stepstone.feature.alerts.presentation.model.PushAlertListPresentationModel

class SearchItemViewHolder(
    private val binding: SearchItemBinding,
    private val itemClickedListener: ((Int) -> Unit)?,
    private val overflowButtonClickedListener: ((Int, View) -> Unit)?,
) : BaseViewHolder(binding.root) {

    init {
        // this is the View on which the handler lambda runs, not the holder, and it is passed to
        // the listener along with the position.
        binding.overflowButton.setClickHandler {
            overflowButtonClickedListener?.invoke(bindingAdapterPosition, this)
        }
        // A click anywhere on the row, apart from the overflow button, reports only the position.
        binding.root.setClickAction {
            itemClickedListener?.invoke(bindingAdapterPosition)
        }
    }

    /**
     * An empty text makes the view gone, so it takes no space. Any other text shows the view again
     * first, because a recycled holder may have hidden it for an earlier item: "" gives gone,
     * "abc" gives visible with "abc".
     */
    private fun setTextOrHide(view: TextView, text: String) {
        text.takeIf(String::isNotEmpty)?.let {
            view.show()
            view.text = it
        } ?: run {
            view.gone()
        }
    }

    /**
     * The view keeps its visibility, so a null or empty value leaves a blank view in place.
     */
    private fun bindText(view: TextView, text: String?) {
        view.text = text
    }

    fun bind(item: PushAlertListPresentationModel) {
        bindText(binding.what, item.what)
        bindText(binding.where, item.where)
        setTextOrHide(binding.criteria, item.criteria)
        setTextOrHide(binding.newJobsLabel, item.newJobsLabel)
    }

    companion object SearchItemViewHolderFactory {

        fun create(
            parent: ViewGroup,
            itemClickedListener: (Int) -> Unit,
            overflowButtonClickedListener: (Int, View) -> Unit,
        ): SearchItemViewHolder {
            val binding = SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchItemViewHolder(
                binding,
                itemClickedListener,
                overflowButtonClickedListener
            )
        }
    }
}
