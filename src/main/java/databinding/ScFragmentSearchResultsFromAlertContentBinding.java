/*
 * Wraps the inflated FrameLayout of the alert's result list and exposes its five child views as
 * final fields. inflate builds the view tree and passes its root to bind, which looks every child
 * up by id through required and throws at the first one that is absent, so a binding only exists
 * with all fields set. getRoot hands back the same FrameLayout for placing on the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent;
import resources.R;

/**
 * View binding of sc_fragment_search_results_from_alert_content: the pull-to-refresh list of the
 * alert's offers, the sign-in banner over it, and the empty and retry states.
 */
public final class ScFragmentSearchResultsFromAlertContentBinding implements ViewBinding {
    /**
     * The view that bind received, cast to FrameLayout; getRoot returns it.
     */
    private final FrameLayout rootView;

    public final SwipeRefreshLayout searchResultListFromAlertSwipeRefreshLayout;

    public final RecyclerView rvfsasJobOfferList;

    public final ActionBannerLayoutComponent actionBanner;

    public final SCEmptyListViewComponent searchResultListFromAlertEmptyListView;

    public final SCRetryComponent searchResultListFromAlertRetryComponent;

    private ScFragmentSearchResultsFromAlertContentBinding(FrameLayout rootView,
            SwipeRefreshLayout searchResultListFromAlertSwipeRefreshLayout, RecyclerView rvfsasJobOfferList,
            ActionBannerLayoutComponent actionBanner, SCEmptyListViewComponent searchResultListFromAlertEmptyListView,
            SCRetryComponent searchResultListFromAlertRetryComponent) {
        this.rootView = rootView;
        this.searchResultListFromAlertSwipeRefreshLayout = searchResultListFromAlertSwipeRefreshLayout;
        this.rvfsasJobOfferList = rvfsasJobOfferList;
        this.actionBanner = actionBanner;
        this.searchResultListFromAlertEmptyListView = searchResultListFromAlertEmptyListView;
        this.searchResultListFromAlertRetryComponent = searchResultListFromAlertRetryComponent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScFragmentSearchResultsFromAlertContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so parent only supplies layout
        // params here and the addView below does the attaching; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.sc_fragment_search_results_from_alert_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the fresh tree, so a layout lacking any of the five ids fails here rather
        // than later.
        return bind(root);
    }

    /**
     * Generic over the view type so each call yields the type its constructor parameter expects; a
     * view of another class under one of the ids throws ClassCastException in bind.
     */
    private static <T extends View> T required(View rootView, int id) {
        // Searches only beneath rootView's children, so the root's own id never matches.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full package:type/entry name, ending in id/actionBanner
            // for the banner, so the message names the exact missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    public static ScFragmentSearchResultsFromAlertContentBinding bind(View rootView) {
        // Arguments run left to right: the FrameLayout cast first, then the ids in this order, and
        // the first missing one throws.
        return new ScFragmentSearchResultsFromAlertContentBinding((FrameLayout) rootView,
                required(rootView, R.id.searchResultListFromAlertSwipeRefreshLayout),
                required(rootView, R.id.rvfsasJobOfferList),
                required(rootView, R.id.actionBanner),
                required(rootView, R.id.searchResultListFromAlertEmptyListView),
                required(rootView, R.id.searchResultListFromAlertRetryComponent));
    }
}
