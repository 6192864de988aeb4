/*
 * Inflates or binds the common error layout and exposes its retry component. inflate always
 * inflates without attaching, adds the root itself when asked, and then hands off to bind. bind
 * looks up the one required child and throws at once when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;
import app.resources4.LayoutIds;
import com.stepstone.base.common.component.SCRetryComponent;

/**
 * Binding for the common error screen: the retry component inside the screen's frame.
 */
public final class FragmentCommonErrorScreenBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final SCRetryComponent retryComponent;

    private FragmentCommonErrorScreenBinding(FrameLayout rootView, SCRetryComponent retryComponent) {
        this.rootView = rootView;
        this.retryComponent = retryComponent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCommonErrorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and bind needs that root. parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.sc_fragment_common_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCommonErrorScreenBinding bind(View rootView) {
        int id = ViewIds.fragment_common_error_screen_retry_component;
        SCRetryComponent retryComponent = ViewBindings.findChildViewById(rootView, id);
        if (retryComponent == null) {
            // The resource name of the id goes into the message, so the error shows which view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new FragmentCommonErrorScreenBinding((FrameLayout) rootView, retryComponent);
    }
}
