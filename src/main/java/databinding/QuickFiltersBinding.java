/*
 * Data binding with no layout variables: it exposes the filters icon and the chip group, and
 * tracks only whether an empty binding pass is still pending. The public constructor has
 * mapBindings collect the views into an array, and the private one reads them from it, tags the
 * root and requests a rebind. executeBindings then only clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.google.android.material.chip.ChipGroup;

import resources.R;

/**
 * Data binding of component_quick_filters: the filters icon and the group of quick filter chips.
 */
public class QuickFiltersBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array; slot 0 holds the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filtersIcon, 1);
        sViewsWithIds.put(R.id.quickFiltersGroup, 2);
    }

    @NonNull
    public final ImageView filtersIcon;

    @NonNull
    public final ChipGroup quickFiltersGroup;

    /**
     * Starts with all bits set, so the binding counts as pending from creation. Only bit 0x1 is
     * ever set afterwards, by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public QuickFiltersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuickFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.filtersIcon = (ImageView) bindings[1];
        this.quickFiltersGroup = (ChipGroup) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static QuickFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.component_quick_filters, root, attachToRoot);
    }

    public static QuickFiltersBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags are synchronized on this binding so a rebind request and
        // the binding pass see the same value.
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
        // The layout declares no variables, so every variable ID is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
