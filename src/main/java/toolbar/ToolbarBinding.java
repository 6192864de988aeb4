/*
 * Ties a toolbar layout's root view to its Toolbar child. The constructor is private, so bind is
 * the only way to get an instance, and an instance always holds both views.
 */
package toolbar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources9.ViewIds;

/**
 * Binding for the toolbar that screens include: the included layout's root and its toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarBinding(@NonNull View rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // The lookup searches below rootView. A missing toolbar throws NullPointerException naming
        // the resource id, so a layout without one fails at bind time, not at first use.
        int id = ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ToolbarBinding(rootView, toolbar);
    }
}
