/*
 * Wraps an AppBarLayout whose one required child is the Toolbar. Other bindings call bind on an
 * included copy of this layout, so any root given to bind must be an AppBarLayout holding a view
 * with the toolbar id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.feature.alerts.R;

/**
 * Binding for the simple toolbar that screens include at their top.
 */
public final class ScToolbarSimpleBinding implements ViewBinding {
    private final AppBarLayout rootView;

    public final Toolbar toolbar;

    private ScToolbarSimpleBinding(AppBarLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static ScToolbarSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sc_toolbar_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScToolbarSimpleBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        // Only the views beneath rootView are searched, so an AppBarLayout that itself carries the
        // toolbar id does not count.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException for a root that is not an AppBarLayout, after the
        // toolbar check has passed.
        return new ScToolbarSimpleBinding((AppBarLayout) rootView, toolbar);
    }
}
