/*
 * Data binding for the result list's placeholder, inflated as several top-level views: it exposes
 * the single shimmer container. mapBindings searches all roots into a two-slot array, and the
 * first root becomes the base class's root. Every root is tagged with this binding. The dirty flag
 * only tracks an empty pending pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;

/**
 * Data binding of layout_result_list_shimmer: the loading placeholder of the result list, shown
 * while a search runs.
 */
public class ResultListShimmerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The placeholder takes slot 1; slot 0 is reserved, so 2 slots are mapped.
        sViewsWithIds.put(R.id.resultContainerLoaderShimmer, 1);
    }

    @NonNull
    public final View resultContainerLoaderShimmer;

    /**
     * All bits set at creation means hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ResultListShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private ResultListShimmerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.resultContainerLoaderShimmer = (View) bindings[1];
        // Every top-level view is tagged, not just roots[0], so the binding can be retrieved from
        // any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; resetting to 0 marks the pass done.
            mDirtyFlags = 0;
        }
    }
}
