/*
 * Connects the my-jobs list layout to typed fields. inflate creates the layout and hands its root
 * to bind, which finds the swipe layout, the recycler view and the empty view below that root.
 * Both paths end in bind, so a layout missing any of the three views fails at once with a
 * NullPointerException naming the absent id, not later on first use. Only the private constructor
 * sets the final fields, so bind is the one way to get an instance.
 */
package eu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.feature.alerts.R;

/**
 * Binding for the my-jobs list: the pull-to-refresh list and its empty view.
 */
public final class FragmentMyJobsListBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final SwipeRefreshLayout myJobsSwipeLayout;
    public final SCRecyclerView myJobsRecyclerView;
    public final SCEmptyListViewComponent myJobsEmptyListView;

    private FragmentMyJobsListBinding(FrameLayout rootView, SwipeRefreshLayout myJobsSwipeLayout, SCRecyclerView myJobsRecyclerView, SCEmptyListViewComponent myJobsEmptyListView) {
        this.rootView = rootView;
        this.myJobsSwipeLayout = myJobsSwipeLayout;
        this.myJobsRecyclerView = myJobsRecyclerView;
        this.myJobsEmptyListView = myJobsEmptyListView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with parent only for its layout params and attached afterwards, so
     * the binding's root is always the inflated view. With attachToParent true, parent must not be
     * null.
     */
    public static FragmentMyJobsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_jobs_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyJobsListBinding bind(View rootView) {
        // id is reused for each lookup, so the failure message names the id that was just looked
        // for.
        int id;
        id = R.id.my_jobs_swipe_layout;
        SwipeRefreshLayout myJobsSwipeLayout = ViewBindings.findChildViewById(rootView, id);
        if (myJobsSwipeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.my_jobs_recycler_view;
        SCRecyclerView myJobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (myJobsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.my_jobs_empty_list_view;
        SCEmptyListViewComponent myJobsEmptyListView = ViewBindings.findChildViewById(rootView, id);
        if (myJobsEmptyListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all three children are found. A layout whose root is not a
        // FrameLayout therefore fails here with ClassCastException.
        return new FragmentMyJobsListBinding((FrameLayout) rootView, myJobsSwipeLayout, myJobsRecyclerView, myJobsEmptyListView);
    }
}
