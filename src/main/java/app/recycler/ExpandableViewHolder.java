/*
 * Gives each concrete view holder an expansion depth, which setDepth stores and getDepth returns
 * through a helper owned by that holder.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import expandable.ExpandableItem;
import expandable.ExpansionHelper;

/**
 * A View Holder which implements the Expandable interface
 */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder implements ExpandableItem {

  /**
   * Created with the holder and never replaced, so whatever state the helper keeps stays with this
   * holder object across rebinding.
   */
  private final ExpansionHelper expansionHelper = new ExpansionHelper();

  public ExpandableViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setDepth(final int depth) {
    expansionHelper.setDepth(depth);
  }

  @Override
  public int getDepth() {
    return expansionHelper.getDepth();
  }
}
