/*
 * Binds the my-jobs toolbar layout: bind finds the tab layout below the given root and wraps both.
 * It throws a NullPointerException with the id's resource name if the tab layout is absent.
 * MyJobsBinding calls bind on its included toolbar view, so this check also guards the screen
 * layout.
 */
package eu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.feature.alerts.R;
import com.stepstone.feature.myjobs.presentation.view.component.MyJobsTabLayout;

/**
 * Binding for the my-jobs toolbar with its saved, applied and viewed tabs.
 */
public final class ToolbarMyJobsBinding implements ViewBinding {
    private final AppBarLayout rootView;

    public final MyJobsTabLayout myJobsTabLayout;

    private ToolbarMyJobsBinding(AppBarLayout rootView, MyJobsTabLayout myJobsTabLayout) {
        this.rootView = rootView;
        this.myJobsTabLayout = myJobsTabLayout;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated unattached and then added, so the root stays the binding's root; parent
     * is needed when attachToParent is true.
     */
    public static ToolbarMyJobsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_my_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarMyJobsBinding bind(View rootView) {
        int id;
        id = R.id.my_jobs_tab_layout;
        MyJobsTabLayout myJobsTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (myJobsTabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be an AppBarLayout, or this cast throws ClassCastException after the tab
        // layout was found.
        return new ToolbarMyJobsBinding((AppBarLayout) rootView, myJobsTabLayout);
    }
}
