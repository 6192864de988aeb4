/*
 * Concrete binding of the alert list. It finds the views and the included toolbar by id, keeps the
 * view model and adapter set on it, and on each rebind gives the adapter to the RecyclerView. It
 * observes no LiveData, so only setting a variable or calling invalidateAll triggers work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resource.ids.LayoutIds;
import app.resources21.BR;
import com.stepstone.feature.alerts.R;
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel;

public class AlertListBindingImpl extends AlertListBinding {

    private static final IncludedLayouts sIncludes;

    static {
        // The included layouts are plain view bindings; their roots are found by id below.
        sIncludes = new IncludedLayouts(5);
        // Index 0 is the root. The include named sc_toolbar_simple lands in bindings slot 1
        // together with its layout id.
        sIncludes.setIncludes(0, new String[] {"sc_toolbar_simple"}, new int[] {1}, new int[] {LayoutIds.sc_toolbar_simple});
    }
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_list_toolbar, 1);
        sViewsWithIds.put(R.id.alertList, 2);
        sViewsWithIds.put(R.id.alertListEmptyScreen, 3);
        sViewsWithIds.put(R.id.extendedAddAlertFab, 4);
    }

    /**
     * One bit a bound live value, then one a variable, then the full refresh.
     */
    private long mDirtyFlags = -1L;

    public AlertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange never accepts a
        // change.
        super(bindingComponent, root, 0
            , ScToolbarSimpleBinding.bind((android.view.View) bindings[1])
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full refresh and is also part of the 0x6 mask in executeBindings, so a
            // full refresh resets the adapter.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AlertListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((AlertsAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlertListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask, so a view model change alone leaves the list's
            // adapter as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AlertsAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // 0x2 is inside the mask, so the next executeBindings passes the new adapter, null
            // included, to alertList.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a variable set during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If only setViewModel ran since the last pass, 0x1 & 0x6 = 0 and nothing is done. After
        // setAdapter the flags hold 0x2, so the adapter is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.alertList.setAdapter(this.mAdapter);
        }
    }
}
