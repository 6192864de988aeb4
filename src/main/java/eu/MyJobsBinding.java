/*
 * Binds the my-jobs screen, whose toolbar and list come from included layouts. For each include,
 * bind finds the included root and passes it to that layout's own bind. The result therefore nests
 * ToolbarMyJobsBinding and FragmentMyJobsListBinding, and their children are checked too. Lookups
 * run in the order toolbar, list, banner, and the first missing view stops binding with a
 * NullPointerException.
 */
package eu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent;
import com.stepstone.feature.alerts.R;

/**
 * Binding for the my-jobs screen: toolbar with tabs, the list and the action banner.
 */
public final class MyJobsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final ToolbarMyJobsBinding myJobsToolbarInclude;
    public final FragmentMyJobsListBinding myJobsListInclude;
    public final ActionBannerLayoutComponent myJobsActionBannerLayout;

    private MyJobsBinding(CoordinatorLayout rootView, ToolbarMyJobsBinding myJobsToolbarInclude, FragmentMyJobsListBinding myJobsListInclude, ActionBannerLayoutComponent myJobsActionBannerLayout) {
        this.rootView = rootView;
        this.myJobsToolbarInclude = myJobsToolbarInclude;
        this.myJobsListInclude = myJobsListInclude;
        this.myJobsActionBannerLayout = myJobsActionBannerLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached and then added, so the root stays the binding's root.
     * parent must be non-null when attachToParent is true.
     */
    public static MyJobsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyJobsBinding bind(View rootView) {
        int id;
        id = R.id.my_jobs_toolbar_include;
        View myJobsToolbarInclude = ViewBindings.findChildViewById(rootView, id);
        if (myJobsToolbarInclude == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A toolbar include without its tab layout fails inside ToolbarMyJobsBinding.bind. So does
        // an include whose root is not an AppBarLayout, which fails there with ClassCastException.
        ToolbarMyJobsBinding binding_myJobsToolbarInclude = ToolbarMyJobsBinding.bind(myJobsToolbarInclude);
        id = R.id.my_jobs_list_include;
        View myJobsListInclude = ViewBindings.findChildViewById(rootView, id);
        if (myJobsListInclude == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Likewise, the list include must be a FrameLayout that holds all three list views.
        FragmentMyJobsListBinding binding_myJobsListInclude = FragmentMyJobsListBinding.bind(myJobsListInclude);
        id = R.id.my_jobs_action_banner_layout;
        ActionBannerLayoutComponent myJobsActionBannerLayout = ViewBindings.findChildViewById(rootView, id);
        if (myJobsActionBannerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The screen's root must be a CoordinatorLayout, or this cast throws ClassCastException.
        return new MyJobsBinding((CoordinatorLayout) rootView, binding_myJobsToolbarInclude, binding_myJobsListInclude, myJobsActionBannerLayout);
    }
}
