/*
 * View binding of the login value proposition. inflate adds the root to the parent itself when
 * asked and passes it to bind. bind finds the required container and throws when it is absent.
 */
package app.firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;

/**
 * View binding of component_login_value_proposition.
 */
public final class LoginValuePropositionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    private LoginValuePropositionBinding(LinearLayout rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginValuePropositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.component_login_value_proposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginValuePropositionBinding bind(View rootView) {
        int id;
        missingId: {
            // id is kept outside the labelled block so that the error after the block can name the
            // missing container.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new LoginValuePropositionBinding((LinearLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
