/*
 * Binds the social-login component layout, which is inflated straight into a parent container.
 * inflate adds the layout's views to parent, then bind looks up the facebookButton, googleButton
 * and orLabel views among the parent's children. The parent, not an inflated root, becomes
 * rootView.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class SocialLoginBinding {
    private final View rootView;

    public final MaterialButton facebookButton;

    public final MaterialButton googleButton;

    public final TextView orLabel;

    private SocialLoginBinding(View rootView, MaterialButton facebookButton, MaterialButton googleButton, TextView orLabel) {
        this.rootView = rootView;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.orLabel = orLabel;
    }

    /**
     * The method returns early only when all three views are found. Any null falls through to the
     * throw below, where id still holds the last id tried, which is the first one missing.
     * Example: facebookButton is found but googleButton is null, so id is ViewIds.googleButton at
     * the throw.
     */
    public static SocialLoginBinding bind(View root) {
        int id = ViewIds.facebookButton;
        MaterialButton facebookButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (facebookButton != null) {
            id = ViewIds.googleButton;
            MaterialButton googleButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (googleButton != null) {
                id = ViewIds.orLabel;
                TextView orLabel = (TextView) ViewBindings.findChildViewById(root, id);
                if (orLabel != null)
                    return new SocialLoginBinding(root, facebookButton, googleButton, orLabel);
            }
        }

        // If the id is not a known resource, getResourceName throws Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is required because the inflated views have no root of their own here. The
     * two-argument inflate attaches to a non-null parent, so no attachToParent flag is offered.
     */
    public static SocialLoginBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is merged into the parent, so the parent itself is bound.
        inflater.inflate(LayoutIds.component_social_login, parent);
        // Bound after inflation, so the lookups find the views just added to parent.
        return bind(parent);
    }
}
