/*
 * Binds the type-password fragment layout. inflate builds the tree from
 * LayoutIds.sc_fragment_type_password and optionally adds it to parent. bind resolves the info
 * component, login form component and text button component into public final fields, storing the
 * root ConstraintLayout as both rootView and container. The first missing child ends binding with
 * a NullPointerException naming its id, so a returned instance has every field set.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginFormComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCTextButtonComponent;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class TypePasswordBinding {
    private final ConstraintLayout rootView;

    public final SCLoginInfoComponent infoComponent;

    public final SCLoginFormComponent loginFormComponent;

    public final ConstraintLayout container;

    public final SCTextButtonComponent textButtonComponent;

    private TypePasswordBinding(ConstraintLayout rootView, SCLoginInfoComponent infoComponent,
            SCLoginFormComponent loginFormComponent, ConstraintLayout container,
            SCTextButtonComponent textButtonComponent) {
        this.rootView = rootView;
        this.infoComponent = infoComponent;
        this.loginFormComponent = loginFormComponent;
        this.container = container;
        this.textButtonComponent = textButtonComponent;
    }

    /**
     * Lookups follow field order and overwrite id each time, so the message names the one that
     * failed. Example: with infoComponent present and loginFormComponent absent, the throw reports
     * ViewIds.loginFormComponent, and textButtonComponent is never looked up.
     */
    public static TypePasswordBinding bind(View root) {
        int id = ViewIds.infoComponent;
        SCLoginInfoComponent infoComponent = (SCLoginInfoComponent) ViewBindings.findChildViewById(root, id);
        if (infoComponent == null)
            throw missingId(id, root);

        id = ViewIds.loginFormComponent;
        SCLoginFormComponent loginFormComponent = (SCLoginFormComponent) ViewBindings.findChildViewById(root, id);
        if (loginFormComponent == null)
            throw missingId(id, root);

        // The cast falls between lookups. A root that is not a ConstraintLayout fails with
        // ClassCastException after the first two children are found and before textButtonComponent
        // is checked.
        ConstraintLayout container = (ConstraintLayout) root;

        id = ViewIds.textButtonComponent;
        SCTextButtonComponent textButtonComponent = (SCTextButtonComponent) ViewBindings.findChildViewById(root, id);

        if (textButtonComponent == null)
            throw missingId(id, root);

        return new TypePasswordBinding((ConstraintLayout) root, infoComponent, loginFormComponent, container, textButtonComponent);
    }

    /**
     * Uses parent only for layout params. addView attaches the root when attachToParent is true,
     * and the binding is returned either way.
     */
    public static TypePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sc_fragment_type_password, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returned for the caller to throw. getResourceName gives the id's full resource name and
     * throws Resources.NotFoundException itself for an unknown id.
     */
    private static NullPointerException missingId(int id, View root) {
        String missingId = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
