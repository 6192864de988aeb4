/*
 * Applies the notification settings bindings from a bit mask of what changed. Setters and the
 * observed items LiveData set bits, and executeBindings later snapshots the mask and runs only the
 * matching updates: 0x1 items, 0x2 view model, 0x4 adapter, 0x8 decoration, 0x10 full refresh.
 */
package qp;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources21.BR;
import com.stepstone.base.common.component.SpacingItemDecoration;
import com.stepstone.feature.alerts.R;
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;

public class NotificationSettingsActivityBindingImpl extends NotificationSettingsActivityBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 of the bindings array is the view with id notification_settings_list; slot 0 is the
     * layout root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_settings_list, 1);
    }

    /**
     * One bit a bound live value, then one a variable, then the full refresh.
     */
    private long mDirtyFlags = -1L;

    public NotificationSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, replacing the initial all-ones mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((NotificationsSettingsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((NotificationSettingsRecyclerViewAdapter) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((SpacingItemDecoration) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationsSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind is scheduled, so the next
            // executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable NotificationSettingsRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable SpacingItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the items LiveData registered in
                // executeBindings.
                return onChange0((androidx.lifecycle.LiveData<java.util.List<com.stepstone.feature.alerts.domain.model.SettingsItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChange0(androidx.lifecycle.LiveData<java.util.List<com.stepstone.feature.alerts.domain.model.SettingsItem>> data, int fieldId) {
        // A LiveData change arrives as BR._all; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter during this
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.stepstone.feature.alerts.domain.model.SettingsItem>> live0 = null;
        java.util.List<com.stepstone.feature.alerts.domain.model.SettingsItem> value0 = null;
        // 0x17 covers items, view model, adapter and full refresh: after setAdapter alone (0x4)
        // this block reruns, 0x4 & 0x14 reattaches the adapter, and 0x4 & 0x18 is 0 so the
        // decoration is left alone.
        if ((dirtyFlags & 0x17L) != 0) {
            NotificationsSettingsViewModel viewModel0 = this.mViewModel;
            if (viewModel0 != null) {
                live0 = viewModel0.getItems();
            }
            // Registers the current LiveData in slot 0 so its changes call onFieldChange; passing
            // null drops the observation, as when the view model is null.
            updateLiveDataRegistration(0, live0);
            if (live0 != null) {
                value0 = live0.getValue();
            }
            if (this.mAdapter != null && value0 != null) this.mAdapter.setData(value0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.notificationSettingsList.setAdapter(this.mAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only for 0x8 or 0x10, that is when the decoration is set or on a full refresh.
            if (this.mItemDecoration != null) this.notificationSettingsList.addItemDecoration(this.mItemDecoration);
        }
    }
}
