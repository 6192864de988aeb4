/*
 * Listener for result list changes; onItemsChanged, onItemsMoved and onItemRangeUpdated have no
 * body, so implementers must supply those three, while the others default to doing nothing.
 */
package ui.callback

interface ResultListCallbacks {
    fun onItemsInserted(position: Int, count: Int) {}
    fun onItemsRemoved(position: Int, count: Int) {}
    fun onItemsChanged(position: Int, count: Int)
    fun onItemsMoved(fromPosition: Int, toPosition: Int)
    fun onRefreshed() {}
    fun onLoadStarted() {}
    fun onLoadCompleted() {}
    fun onItemRangeUpdated(startPosition: Int, itemCount: Int)
    fun onListCleared() {}
}
