package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import expandable.GroupedAdapter;

import java.util.List;

/**
 * Base {@link RecyclerView} adapter for {@link GroupedAdapter} implementations. The regular adapter
 * entry points are final and are not used for binding.
 *
 * @param <GVH> The type of the ViewHolder for the group object
 * @param <CVH> The type of the ViewHolder for the children of the group
 */
public abstract class GroupedRecyclerAdapter
    <GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements GroupedAdapter<GVH, CVH> {

    /**
     * Zero by default, so every group has no child rows until a subclass overrides this.
     */
    @Override
    public int getChildCount(int flatPosition) {
        return 0;
    }

    /**
     * No group is sticky unless a subclass returns true here.
     */
    @Override
    public boolean isGroupSticky(int flatPosition) {
        return false;
    }

    @Override
    public int getChildViewType(int flatPosition, int childPosition) {
        // All children share view type 0 unless a subclass overrides this.
        return 0;
    }

    public boolean canCollapseGroup(int flatPosition, boolean animate) {
        return true;
    }

    /**
     * The payload is ignored and the decision falls through to canCollapseGroup, so overriding
     * that one method covers both paths.
     */
    @Override
    public boolean canCollapseGroupWithPayload(int flatPosition, boolean animate, Object payload) {
        return canCollapseGroup(flatPosition, animate);
    }

    public boolean canExpandGroup(int flatPosition, boolean animate) {
        return true;
    }

    @Override
    public void onBindGroupViewHolder(GVH holder, int flatPosition, int groupPosition, List<Object> payloads) {
        // Payloads are dropped, so each bind is a full rebind through bindGroupViewHolder.
        bindGroupViewHolder(holder, flatPosition, groupPosition);
    }

    @Override
    public void onBindChildViewHolder(CVH holder, int flatPosition, int groupPosition, int relativeChildPosition, List<Object> payloads) {
        // Payloads are dropped here as well, so child binds are always full binds.
        bindChildViewHolder(holder, flatPosition, groupPosition, relativeChildPosition);
    }

    /**
     * The payload is ignored and the decision falls through to canExpandGroup.
     */
    @Override
    public boolean canExpandGroupWithPayload(int flatPosition, boolean animate, Object payload) {
        return canExpandGroup(flatPosition, animate);
    }

    /**
     * For {@link GroupedAdapter} API
     *
     * @return Always 0.
     */
    @Override
    public final int getItemCount() {
        // Final and 0, so a RecyclerView that uses this adapter directly shows no rows. Rows come
        // only through the GroupedAdapter calls.
        return 0;
    }

    /**
     * For {@link GroupedAdapter} API
     *
     * @param position position to query
     * @return Always 0.
     */
    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    /**
     * For {@link GroupedAdapter} API; does nothing.
     *
     * @param position The position of the item within the adapter's data set
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * For {@link GroupedAdapter} API
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     *                 Always throws an exception
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throwing means any direct creation request fails at once instead of producing a holder
        // of the wrong type.
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * For {@link GroupedAdapter} API
     *
     * @param position The position of the item within the adapter's data set
     * @return Always -1.
     */
    @Override
    public final long getItemId(int position) {
        // -1 equals RecyclerView.NO_ID, so items of this adapter never carry stable ids.
        return -1L;
    }
}
