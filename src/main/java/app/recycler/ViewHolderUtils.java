package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderUtils {

  /**
   * Finds the view holder of the child view under the given x and y, relative to the RecyclerView.
   *
   * @return The view holder at the given coordinates or null if there is none
   */
  public static RecyclerView.ViewHolder findViewHolderAt(RecyclerView parent, float x, float y) {
    // findChildViewUnder returns null when no child covers the point.
    final View child = parent.findChildViewUnder(x, y);
    // The null case is returned as is, so getChildViewHolder is never asked about a missing view.
    return child != null ? parent.getChildViewHolder(child) : null;
  }

  /**
   * Returns the layout position of the ViewHolder, but only when it matches its adapter position.
   *
   * @param viewHolder the {@link RecyclerView.ViewHolder} whose layout position should be returned
   * @return The current layout position of the ViewHolder or -1 if it differs from the adapter position
   */
  public static int getStableLayoutPosition(RecyclerView.ViewHolder viewHolder) {
    final int layoutPosition = viewHolder.getLayoutPosition();
    // The two positions differ while adapter changes wait for layout. -1 then tells callers not to
    // act on the position.
    if (layoutPosition == viewHolder.getAdapterPosition()) {
      return layoutPosition;
    }
    return -1;
  }

}
