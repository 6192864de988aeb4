/*
 * Binds the registration-form fragment layout. inflate builds the tree from
 * LayoutIds.sc_fragment_registration_form and optionally adds it to parent. bind then resolves the
 * info component and the registration form component into public final fields. Either child
 * missing ends binding with a NullPointerException naming its id. The root ConstraintLayout is
 * kept as both rootView and container.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCRegistrationFormComponent;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class RegistrationFormBinding {
    private final ConstraintLayout rootView;

    public final SCLoginInfoComponent infoComponent;

    public final SCRegistrationFormComponent registrationComponent;

    public final ConstraintLayout container;

    private RegistrationFormBinding(ConstraintLayout rootView,
            SCLoginInfoComponent infoComponent,
            SCRegistrationFormComponent registrationComponent,
            ConstraintLayout container) {
        this.rootView = rootView;
        this.infoComponent = infoComponent;
        this.registrationComponent = registrationComponent;
        this.container = container;
    }

    /**
     * Two lookups come first, then the root cast, so a missing child is always reported before a
     * wrong root type would be. Example: a layout lacking the registration component throws with
     * id set to ViewIds.registrationComponent.
     */
    public static RegistrationFormBinding bind(View root) {
        int id = ViewIds.infoComponent;
        SCLoginInfoComponent infoComponent = (SCLoginInfoComponent) ViewBindings.findChildViewById(root, id);
        if (infoComponent == null)
            throw missingId(id, root);

        id = ViewIds.registrationComponent;
        SCRegistrationFormComponent registrationComponent = (SCRegistrationFormComponent) ViewBindings.findChildViewById(root, id);
        if (registrationComponent == null)
            throw missingId(id, root);

        ConstraintLayout container = (ConstraintLayout) root;
        return new RegistrationFormBinding((ConstraintLayout) root, infoComponent, registrationComponent, container);
    }

    /**
     * Inflates with parent only for layout params. Attaching happens here by addView when
     * attachToParent is true, and the binding is returned in both cases.
     */
    public static RegistrationFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sc_fragment_registration_form, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returned for the caller to throw. Turning the int id into its resource name can itself throw
     * Resources.NotFoundException.
     */
    private static NullPointerException missingId(int id, View root) {
        String missingId = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
