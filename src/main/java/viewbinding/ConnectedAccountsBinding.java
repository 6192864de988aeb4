/*
 * View binding for the connected accounts screen. It inflates the layout, looks up six child views
 * by id and exposes them as final fields beside the root LinearLayout. Both inflate methods end in
 * bind. bind checks each view in turn and throws a NullPointerException naming the first id it
 * cannot find, so a finished binding never holds a null view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_connected_accounts.
 */
public final class ConnectedAccountsBinding implements ViewBinding {
    /**
     * Returned by getRoot. The layout's root must be a LinearLayout, because bind casts it without
     * checking.
     */
    private final LinearLayout rootView;

    public final LinearLayout facebookLayout;

    public final TextView facebookEmail;

    public final MaterialButton facebookDisconnectButton;

    public final LinearLayout googleLayout;

    public final TextView googleEmail;

    public final MaterialButton googleDisconnectButton;

    private ConnectedAccountsBinding(LinearLayout rootView, LinearLayout facebookLayout, TextView facebookEmail, MaterialButton facebookDisconnectButton, LinearLayout googleLayout, TextView googleEmail, MaterialButton googleDisconnectButton) {
        this.rootView = rootView;
        this.facebookLayout = facebookLayout;
        this.facebookEmail = facebookEmail;
        this.facebookDisconnectButton = facebookDisconnectButton;
        this.googleLayout = googleLayout;
        this.googleEmail = googleEmail;
        this.googleDisconnectButton = googleDisconnectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root then takes no layout params from a parent.
     */
    public static ConnectedAccountsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConnectedAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets layout params suited to
        // that parent while the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_connected_accounts, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConnectedAccountsBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; only a complete
        // set of views reaches the return.
        missingId: {
            id = R.id.facebookLayout;
            LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
            if (facebookLayout == null) {
                break missingId;
            }

            id = R.id.facebookEmail;
            TextView facebookEmail = ViewBindings.findChildViewById(rootView, id);
            if (facebookEmail == null) {
                break missingId;
            }

            id = R.id.facebookDisconnectButton;
            MaterialButton facebookDisconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookDisconnectButton == null) {
                break missingId;
            }

            id = R.id.googleLayout;
            LinearLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
            if (googleLayout == null) {
                break missingId;
            }

            id = R.id.googleEmail;
            TextView googleEmail = ViewBindings.findChildViewById(rootView, id);
            if (googleEmail == null) {
                break missingId;
            }

            id = R.id.googleDisconnectButton;
            MaterialButton googleDisconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (googleDisconnectButton == null) {
                break missingId;
            }

            return new ConnectedAccountsBinding((LinearLayout) rootView, facebookLayout, facebookEmail, facebookDisconnectButton, googleLayout, googleEmail, googleDisconnectButton);
        }
        // getResourceName gives the id's full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
