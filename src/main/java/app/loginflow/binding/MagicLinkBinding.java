/*
 * Binds the magic-link fragment layout. inflate builds the tree from
 * LayoutIds.sc_fragment_magic_link and hands the root to bind. bind resolves six required children
 * in order and stores them, with the root ConstraintLayout kept as both rootView and container.
 * The first child that cannot be found ends binding with a NullPointerException naming its
 * resource id, so every field of a returned instance is non-null.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginInfoComponent;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class MagicLinkBinding {
    private final ConstraintLayout rootView;

    public final SCLoginInfoComponent infoComponent;

    public final MaterialButton mailboxButton;

    public final TextView orLabel;

    public final AppCompatImageView paperPlaneImage;

    public final MaterialButton passwordButton;

    public final Group passwordGroup;

    public final ConstraintLayout container;

    private MagicLinkBinding(ConstraintLayout rootView, SCLoginInfoComponent infoComponent, MaterialButton mailboxButton,
            TextView orLabel, AppCompatImageView paperPlaneImage, MaterialButton passwordButton, Group passwordGroup,
            ConstraintLayout container) {
        this.rootView = rootView;
        this.infoComponent = infoComponent;
        this.mailboxButton = mailboxButton;
        this.orLabel = orLabel;
        this.paperPlaneImage = paperPlaneImage;
        this.passwordButton = passwordButton;
        this.passwordGroup = passwordGroup;
        this.container = container;
    }

    /**
     * The order of checks matters only for which id is reported. id is overwritten before each
     * lookup, so when two views are missing, the earlier one in this sequence is named. Example:
     * with mailboxButton and passwordGroup both absent, the message names ViewIds.mailboxButton.
     */
    public static MagicLinkBinding bind(View root) {
        int id = ViewIds.infoComponent;
        SCLoginInfoComponent infoComponent = (SCLoginInfoComponent) ViewBindings.findChildViewById(root, id);
        if (infoComponent == null)
            throw missingId(id, root);

        id = ViewIds.mailboxButton;
        MaterialButton mailboxButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (mailboxButton == null)
            throw missingId(id, root);

        id = ViewIds.orLabel;
        // The local is named textView but is passed as orLabel to the constructor, matching the
        // parameter order.
        TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
        if (textView == null)
            throw missingId(id, root);

        id = ViewIds.paperPlaneImage;
        AppCompatImageView paperPlaneImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);

        if (paperPlaneImage == null)
            throw missingId(id, root);

        id = ViewIds.passwordButton;
        MaterialButton passwordButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (passwordButton == null)
            throw missingId(id, root);

        id = ViewIds.passwordGroup;
        Group passwordGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (passwordGroup == null)
            throw missingId(id, root);

        // The root is cast only after all six lookups succeed, so a missing child is reported
        // before any cast failure of the root.
        ConstraintLayout container = (ConstraintLayout) root;
        return new MagicLinkBinding((ConstraintLayout) root, infoComponent, mailboxButton, textView, paperPlaneImage, passwordButton, passwordGroup, container);
    }

    /**
     * parent is used for layout params only. Adding to parent is done explicitly, and only when
     * attachToParent is true.
     */
    public static MagicLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sc_fragment_magic_link, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * getResourceName yields the package:type/entry form of the id for the message. It throws
     * Resources.NotFoundException if the id is not a known resource.
     */
    private static NullPointerException missingId(int id, View root) {
        String missingId = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
