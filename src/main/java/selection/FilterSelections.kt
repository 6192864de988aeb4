package selection

import com.stepstone.base.db.model.FilterItem

/**
 * Builds the selection of a filter section, as the filters adapter keeps it.
 */
object FilterSelections {

    /** The selection of a single-choice section: the one chosen item. */
    @JvmStatic
    fun fromItem(item: FilterItem): ArrayList<FilterItem> = arrayListOf(item)
}
