/*
 * Binds the login-wall fragment layout. inflate builds the tree from
 * LayoutIds.sc_fragment_login_wall, optionally adds it to parent, and passes it to bind. bind
 * resolves four required children (info component, login form component, sign-up button, text
 * button component) into public final fields. Any missing child aborts with a NullPointerException
 * naming its resource id, so a returned binding has every field set. The root ConstraintLayout is
 * kept both as rootView and as container.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginFormComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCTextButtonComponent;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class LoginWallBinding {
    private final ConstraintLayout rootView;

    public final SCLoginInfoComponent infoComponent;

    public final SCLoginFormComponent loginFormComponent;

    public final MaterialButton signUpButton;

    public final ConstraintLayout container;

    public final SCTextButtonComponent textButtonComponent;

    private LoginWallBinding(ConstraintLayout rootView, SCLoginInfoComponent infoComponent,
            SCLoginFormComponent loginFormComponent, MaterialButton signUpButton,
            ConstraintLayout container, SCTextButtonComponent textButtonComponent) {
        this.rootView = rootView;
        this.infoComponent = infoComponent;
        this.loginFormComponent = loginFormComponent;
        this.signUpButton = signUpButton;
        this.container = container;
        this.textButtonComponent = textButtonComponent;
    }

    /**
     * The nested else branches behave like flat ifs: each throw leaves the method, so later
     * lookups run only when earlier ones succeeded. Example: if infoComponent and
     * loginFormComponent are found but signUpButton is not, id still holds ViewIds.signUpButton
     * and the message names that id.
     */
    public static LoginWallBinding bind(View root) {
        int id = ViewIds.infoComponent;
        SCLoginInfoComponent infoComponent = (SCLoginInfoComponent) ViewBindings.findChildViewById(root, id);
        if (infoComponent == null) {
            throw missingId(id, root);
        } else {
            id = ViewIds.loginFormComponent;
            SCLoginFormComponent loginFormComponent = (SCLoginFormComponent) ViewBindings.findChildViewById(root, id);
            if (loginFormComponent == null) {
                throw missingId(id, root);
            } else {
                id = ViewIds.signUpButton;
                MaterialButton signUpButton = (MaterialButton) ViewBindings.findChildViewById(root, id);

                if (signUpButton == null)
                    throw missingId(id, root);

                // The cast sits between lookups, so a root that is not a ConstraintLayout surfaces
                // as ClassCastException only after the first three children were found, and before
                // textButtonComponent is checked.
                ConstraintLayout container = (ConstraintLayout) root;

                id = ViewIds.textButtonComponent;
                SCTextButtonComponent textButtonComponent = (SCTextButtonComponent) ViewBindings.findChildViewById(root, id);
                if (textButtonComponent == null)
                    throw missingId(id, root);

                return new LoginWallBinding((ConstraintLayout) root, infoComponent, loginFormComponent, signUpButton, container, textButtonComponent);
            }
        }
    }

    /**
     * Inflates against parent for layout params but with attach false, then adds the view only
     * when attachToParent is set. bind runs on the inflated root either way.
     */
    public static LoginWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sc_fragment_login_wall, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns rather than throws, so call sites read as throw missingId(...). The resource-name
     * lookup itself throws Resources.NotFoundException for an id the resources do not know.
     */
    private static NullPointerException missingId(int id, View root) {
        String missingId = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
