/*
 * Data binding for a layout with several top-level views: it exposes the app bar shimmer and the
 * quick filters shimmer placeholders. mapBindings searches all the roots and fills a three-slot
 * array; the first root is passed to the base class as its root, and every root gets this binding
 * as its tag. As in the other variable-free bindings, the dirty flag only marks a pending empty
 * pass.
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
 * Data binding of layout_result_list_app_bar_shimmer: the loading placeholders of the app bar
 * (search bar and quick filters), shown while a search runs.
 */
public class ResultListAppBarShimmerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 receive the two placeholders; slot 0 is reserved, so mapBindings is asked
        // for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarShimmerLoader, 1);
        sViewsWithIds.put(R.id.quickFiltersShimmer, 2);
    }

    @NonNull
    public final View appbarShimmerLoader;

    @NonNull
    public final View quickFiltersShimmer;

    private long mDirtyFlags = -1L;

    public ResultListAppBarShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ResultListAppBarShimmerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first of the top-level views becomes the binding's root for the base class.
        super(bindingComponent, roots[0], 0);
        this.appbarShimmerLoader = (View) bindings[1];
        this.quickFiltersShimmer = (View) bindings[2];
        // Tags each of the roots, so a lookup from any of them finds this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll sets 0x1 and requestRebind schedules a pass that, through executeBindings,
        // clears it again.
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
        // No layout variables, so every variable ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
