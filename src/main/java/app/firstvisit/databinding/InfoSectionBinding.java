/*
 * View binding of the info section. inflate adds the root to the parent itself when asked and
 * passes it to bind. bind finds the required info text and throws when it is absent.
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
 * View binding of component_info_section.
 */
public final class InfoSectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView infoText;

    private InfoSectionBinding(LinearLayout rootView, TextView infoText) {
        this.rootView = rootView;
        this.infoText = infoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.component_info_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoSectionBinding bind(View rootView) {
        int id;
        // The labelled block leaves id set to the last lookup tried, so the error after the block
        // names the view that was missing.
        missingId: {
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new InfoSectionBinding((LinearLayout) rootView, infoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
