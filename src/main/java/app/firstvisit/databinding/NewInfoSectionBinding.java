/*
 * View binding of the new info section. inflate adds the root to the parent itself when asked and
 * passes it to bind. bind finds the name and description texts and throws when either one is
 * absent.
 */
package app.firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;

/**
 * View binding of component_new_info_section.
 */
public final class NewInfoSectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView nameText;

    public final TextView descriptionText;

    private NewInfoSectionBinding(LinearLayout rootView, TextView nameText, TextView descriptionText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.component_new_info_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewInfoSectionBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first missing view, and id keeps that view's id for the message
            // after the block.
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // If nameText was found but descriptionText is not, id now holds descriptionText's id,
            // so the error names descriptionText.
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new NewInfoSectionBinding((LinearLayout) rootView, nameText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
