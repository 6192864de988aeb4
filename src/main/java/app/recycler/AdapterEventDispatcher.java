package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import adapters.AttachAwareAdapter;
import adapters.RecycleAwareAdapter;

/**
 * Dispatcher for adapter events. Events go to {@link AttachAwareAdapter} or
 * {@link RecycleAwareAdapter} with the position, and to the regular adapter callbacks otherwise.
 */
public class AdapterEventDispatcher {

  /**
   * Dispatch to the adapter that an item failed to be recycled
   *
   * @param adapter Adapter to notify
   */
  public static boolean dispatchFailedToRecycleView(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int adapterPosition) {
    // Failed-recycle events go to AttachAwareAdapter, not RecycleAwareAdapter. The boolean is
    // passed back unchanged, and RecyclerView reads it as whether to recycle the holder anyway.
    if (adapter instanceof AttachAwareAdapter) {
      return ((AttachAwareAdapter) adapter).onFailedToRecycleViewHolder(holder, adapterPosition);
    } else {
      return adapter.onFailedToRecycleView(holder);
    }
  }

  /**
   * Dispatch to the adapter that an item has been attached to the window
   *
   * @param adapter Adapter to notify
   */
  public static void dispatchViewAttachedToWindow(RecyclerView.Adapter adapter,
                                                  RecyclerView.ViewHolder holder,
                                                  int adapterPosition) {
    // A position-aware adapter gets only the position callback. The standard callback is not
    // called for it as well.
    if (adapter instanceof AttachAwareAdapter) {
      ((AttachAwareAdapter) adapter).onViewHolderAttachedToWindow(holder, adapterPosition);
    } else {
      adapter.onViewAttachedToWindow(holder);
    }
  }

  /**
   * Dispatch to the adapter that an item has been detached from the window
   *
   * @param adapter Adapter to notify
   */
  public static void dispatchViewDetachedFromWindow(RecyclerView.Adapter adapter,
                                                    RecyclerView.ViewHolder holder,
                                                    int adapterPosition) {
    // The same exclusive choice applies to detach. Attach and detach must both take the same
    // branch for a given adapter.
    if (adapter instanceof AttachAwareAdapter) {
      ((AttachAwareAdapter) adapter).onViewHolderDetachedFromWindow(holder, adapterPosition);
    } else {
      adapter.onViewDetachedFromWindow(holder);
    }
  }

  /**
   * Dispatch to the adapter that an item has been recycled
   *
   * @param adapter Adapter to notify
   */
  public static void dispatchViewRecycled(RecyclerView.Adapter adapter,
                                          RecyclerView.ViewHolder holder,
                                          int adapterPosition) {
    // Recycle events are keyed on RecycleAwareAdapter, unlike the attach, detach and
    // failed-recycle paths.
    if (adapter instanceof RecycleAwareAdapter) {
      ((RecycleAwareAdapter) adapter).onViewHolderRecycled(holder, adapterPosition);
    } else {
      adapter.onViewRecycled(holder);
    }
  }

}
