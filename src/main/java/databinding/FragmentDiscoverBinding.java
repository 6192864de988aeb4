/*
 * Declares the data binding of fragment_discover_single with its login wall container and the view
 * model slot; the concrete class comes from DataBindingUtil, which picks the binding for the
 * layout id, and setViewModel is left to it.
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
import app.resources15.LayoutIds;
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

/**
 * Data binding of fragment_discover_single: the login wall slot, shown while the user is logged out.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loginWallFragmentContainer;
    @Nullable
    protected SCDiscoverViewModel mViewModel;

    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loginWallFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginWallFragmentContainer = loginWallFragmentContainer;
    }

    public abstract void setViewModel(@Nullable SCDiscoverViewModel viewModel);

    @Nullable
    public SCDiscoverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id comes from LayoutIds, and the result is whatever binding DataBindingUtil
        // made for that layout, returned as this type.
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_discover_single, root, attachToRoot);
    }

    public static FragmentDiscoverBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
