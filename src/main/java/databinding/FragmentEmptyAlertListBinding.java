/*
 * Declares the data binding of fragment_empty_alert_list with the nested binding of the included
 * illustration, the details text, the suggestion layout with its jobs and locations texts, and the
 * view model slot. The concrete subclass fills these through the protected constructor and
 * implements setViewModel; the static methods create or find that subclass through
 * DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resource.ids.LayoutIds;
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListViewModel;

/**
 * Data binding of the empty alert list: the illustration, the explanation and, when there is one, the suggested recent search (what and where) to make an alert of.
 */
public abstract class FragmentEmptyAlertListBinding extends ViewDataBinding {
    /**
     * A binding of its own for the included layout rather than a view, so the illustration's
     * children are reached through it.
     */
    @NonNull
    public final AlertListIllustrationBinding illustration;
    @NonNull
    public final TextView emptyAlertListDetails;
    @NonNull
    public final LinearLayout emptyAlertListSuggestionLayout;
    @NonNull
    public final TextView emptyAlertListSuggestionJobs;
    @NonNull
    public final TextView emptyAlertListSuggestionLocations;
    /**
     * Written by the subclass's setViewModel; null until one is set, and getViewModel returns it
     * as stored.
     */
    @Nullable
    protected EmptyAlertListViewModel mViewModel;

    protected FragmentEmptyAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount, AlertListIllustrationBinding illustration, TextView emptyAlertListDetails, LinearLayout emptyAlertListSuggestionLayout, TextView emptyAlertListSuggestionJobs, TextView emptyAlertListSuggestionLocations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustration = illustration;
        this.emptyAlertListDetails = emptyAlertListDetails;
        this.emptyAlertListSuggestionLayout = emptyAlertListSuggestionLayout;
        this.emptyAlertListSuggestionJobs = emptyAlertListSuggestionJobs;
        this.emptyAlertListSuggestionLocations = emptyAlertListSuggestionLocations;
    }

    public abstract void setViewModel(@Nullable EmptyAlertListViewModel viewModel);

    @Nullable
    public EmptyAlertListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEmptyAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_alert_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentEmptyAlertListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no root and no attach, so the root gets no
        // layout parameters from a parent.
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_alert_list, null, false);
    }

    public static FragmentEmptyAlertListBinding bind(@NonNull View view) {
        // Returns the binding already tied to the view if there is one, otherwise creates one,
        // provided the view is the root of this layout.
        return DataBindingUtil.bind(view);
    }
}
