/*
 * Declares the data binding for the notification settings layout: its RecyclerView and three
 * bindable variables, the view model, the list adapter and the item spacing. Setting a variable is
 * left to the generated subclass, which stores it in the protected field and schedules a rebind;
 * the getters here return the last value stored, or null before any set. The static methods create
 * or find the binding for the layout.
 */
package qp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stepstone.base.common.component.SpacingItemDecoration;
import com.stepstone.feature.alerts.R;
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;

/**
 * Data binding of the notification settings screen: the list of settings, filled from the view model's items.
 */
public abstract class NotificationSettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView notificationSettingsList;
    @Nullable
    protected NotificationsSettingsViewModel mViewModel;
    @Nullable
    protected NotificationSettingsRecyclerViewAdapter mAdapter;
    @Nullable
    protected SpacingItemDecoration mItemDecoration;

    /**
     * Receives the RecyclerView already located in the inflated layout; the field never changes
     * afterwards.
     */
    protected NotificationSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView notificationSettingsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationSettingsList = notificationSettingsList;
    }

    public abstract void setViewModel(@Nullable NotificationsSettingsViewModel viewModel);

    @Nullable
    public NotificationsSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable NotificationSettingsRecyclerViewAdapter adapter);

    @Nullable
    public NotificationSettingsRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable SpacingItemDecoration itemDecoration);

    @Nullable
    public SpacingItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.notification_settings_activity, root, attachToRoot);
    }

    @NonNull
    public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is left unattached and the layout root's own layout parameters
        // are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.notification_settings_activity, null, false);
    }

    public static NotificationSettingsActivityBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it already has one; otherwise binds the view,
        // which must be the root of a data binding layout.
        return DataBindingUtil.bind(view);
    }
}
