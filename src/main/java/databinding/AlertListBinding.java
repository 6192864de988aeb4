/*
 * Declares the alert list's views and its two binding variables, the view model and the adapter.
 * The subclass stores the variables and pushes them into the views. The static inflate and bind go
 * through DataBindingUtil, which returns the concrete binding for fragment_alert_list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resource.ids.LayoutIds;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel;

/**
 * Data binding of the alert list: the list, the slot of the empty screen, the add button and the toolbar.
 */
public abstract class AlertListBinding extends ViewDataBinding {
    /**
     * A binding of the included toolbar layout, made from that layout's root view, not a view
     * itself.
     */
    @NonNull
    public final ScToolbarSimpleBinding toolbar;
    @NonNull
    public final RecyclerView alertList;
    @NonNull
    public final FrameLayout alertListEmptyScreen;
    @NonNull
    public final ExtendedFloatingActionButton extendedAddAlertFab;
    /**
     * Set only through setViewModel and setAdapter, which also mark the binding dirty. Both start
     * null.
     */
    @Nullable
    protected AlertListViewModel mViewModel;
    @Nullable
    protected AlertsAdapter mAdapter;

    protected AlertListBinding(Object _bindingComponent, View _root, int _localFieldCount, ScToolbarSimpleBinding toolbar, RecyclerView alertList, FrameLayout alertListEmptyScreen, ExtendedFloatingActionButton extendedAddAlertFab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.alertList = alertList;
        this.alertListEmptyScreen = alertListEmptyScreen;
        this.extendedAddAlertFab = extendedAddAlertFab;
    }

    public abstract void setViewModel(@Nullable AlertListViewModel viewModel);

    @Nullable
    public AlertListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable AlertsAdapter adapter);

    @Nullable
    public AlertsAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static AlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_alert_list, root, attachToRoot);
    }

    @NonNull
    public static AlertListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same layout with no parent: not attached and without parent layout params.
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_alert_list, null, false);
    }

    public static AlertListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
