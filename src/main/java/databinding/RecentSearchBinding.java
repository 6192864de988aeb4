/*
 * Data binding with no layout variables for the recent search card: it exposes the what and where
 * titles and the create-alert button. The public constructor has mapBindings fill a four-slot
 * array; the private one takes the views from slots 1 to 3, untags slot 0 (the root) and registers
 * itself on the root. Its dirty flag only records that an empty binding pass is pending, and
 * executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import resources.R;

/**
 * Data binding of component_recent_search: the search's "what" and "where" titles and the create-alert button.
 */
public class RecentSearchBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the casts in the private constructor: 1 for whatTitle, 2
        // for whereTitle, 3 for createAlertButton, with 0 reserved for the root, hence 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatTitle, 1);
        sViewsWithIds.put(R.id.whereTitle, 2);
        sViewsWithIds.put(R.id.createAlertButton, 3);
    }

    @NonNull
    public final TextView whatTitle;

    @NonNull
    public final TextView whereTitle;

    @NonNull
    public final Button createAlertButton;

    /**
     * All bits set means pending from creation; invalidateAll narrows this to 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public RecentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.whatTitle = (TextView) bindings[1];
        this.whereTitle = (TextView) bindings[2];
        // A ClassCastException here means the view at that ID is not a Button.
        this.createAlertButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so later DataBindingUtil.bind calls for the same view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.component_recent_search, root, attachToRoot);
    }

    /**
     * Returns the binding already tagged on the view, or creates one through the library's
     * generated mapper.
     */
    public static RecentSearchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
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
        // No variables are declared, so nothing is accepted and the method reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
