/*
 * Binds the login-flow activity layout, whose root is a LinearLayout with no required children.
 * The same root is stored as both rootView and container, and inflate delegates to bind after
 * inflating.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.resources16.LayoutIds;

public final class LoginFlowBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    private LoginFlowBinding(LinearLayout rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    /**
     * No child lookup is needed here. A null root is rejected with a NullPointerException carrying
     * the text "rootView", and a root that is not a LinearLayout fails the cast.
     */
    public static LoginFlowBinding bind(View root) {
        if (root != null) {
            LinearLayout container = (LinearLayout) root;
            return new LoginFlowBinding((LinearLayout) root, container);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    /**
     * Convenience form with no parent: the view is inflated without parent layout params and is
     * never attached.
     */
    public static LoginFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LoginFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sc_activity_login_flow, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }
    
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
