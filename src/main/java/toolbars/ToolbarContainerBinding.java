/*
 * Wraps an included layout's root view and nothing else. bind looks up no child views, so layout
 * content never makes it fail, and getRoot returns exactly the view passed to bind.
 */
package toolbars;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen's included toolbar container (the bar that holds its back button).
 */
public final class ToolbarContainerBinding implements ViewBinding {
    private final View rootView;

    private ToolbarContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarContainerBinding bind(View rootView) {
        return new ToolbarContainerBinding(rootView);
    }
}
