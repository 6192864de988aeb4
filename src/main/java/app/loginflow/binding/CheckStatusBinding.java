/*
 * Binds the views of the check-status fragment layout to typed fields. inflate builds the view
 * tree from LayoutIds.sc_fragment_check_status, optionally attaches it, and hands it to bind. bind
 * looks up each required child by id, casts it, and stores it in a new immutable instance. A
 * missing child stops binding with a NullPointerException naming that id, so callers get either
 * every field non-null or no binding at all. The root serves twice, as rootView and as container.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.feature.login.presentation.loginflow.view.components.SCCheckStatusComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCSocialLoginComponent;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class CheckStatusBinding {
    /**
     * Same object as container; exposed through getRootView.
     */
    private final ConstraintLayout rootView;

    public final SCCheckStatusComponent checkStatusComponent;

    public final SCLoginInfoComponent infoComponent;

    public final ConstraintLayout container;

    public final SCSocialLoginComponent socialLoginComponent;

    private CheckStatusBinding(ConstraintLayout rootView, SCCheckStatusComponent checkStatusComponent,
            SCLoginInfoComponent infoComponent, ConstraintLayout container,
            SCSocialLoginComponent socialLoginComponent) {
        this.rootView = rootView;
        this.checkStatusComponent = checkStatusComponent;
        this.infoComponent = infoComponent;
        this.container = container;
        this.socialLoginComponent = socialLoginComponent;
    }

    /**
     * Lookups run in field order (checkStatusComponent, infoComponent, socialLoginComponent), and
     * the first null one ends the method. The local id is overwritten before each lookup, so the
     * thrown message names exactly the id that failed. Each cast assumes the layout declares that
     * view with the matching class.
     */
    public static CheckStatusBinding bind(View root) {
        int id = ViewIds.checkStatusComponent;
        SCCheckStatusComponent checkStatusComponent = (SCCheckStatusComponent) ViewBindings.findChildViewById(root, id);

        if (checkStatusComponent == null)
            throw missingId(id, root);

        id = ViewIds.infoComponent;
        SCLoginInfoComponent infoComponent = (SCLoginInfoComponent) ViewBindings.findChildViewById(root, id);

        if (infoComponent == null)
            throw missingId(id, root);

        // The root is cast here, between lookups, so a root that is not a ConstraintLayout fails
        // with ClassCastException only after the first two children were found.
        ConstraintLayout container = (ConstraintLayout) root;

        id = ViewIds.socialLoginComponent;
        SCSocialLoginComponent socialLoginComponent = (SCSocialLoginComponent) ViewBindings.findChildViewById(root, id);
        if (socialLoginComponent == null)
            throw missingId(id, root);

        return new CheckStatusBinding((ConstraintLayout) root, checkStatusComponent,
                infoComponent, container, socialLoginComponent);
    }

    /**
     * Passing parent with attach false lets the inflater build layout params from parent without
     * adding the view. The add is done by hand only when attachToParent is true, and the bound
     * result is returned either way.
     */
    public static CheckStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sc_fragment_check_status, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the exception rather than throwing it, so call sites read as throw missingId(...).
     * getResourceName turns the int id into its package:type/entry name for the message, and it
     * throws Resources.NotFoundException itself if the id is unknown.
     */
    private static NullPointerException missingId(int id, View root) {
        String missingId = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
