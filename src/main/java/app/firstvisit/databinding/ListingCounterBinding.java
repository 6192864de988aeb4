/*
 * View binding of the counter section. inflate adds the root to the parent itself when asked and
 * passes it to bind. bind finds the count and subtitle texts and throws when either one is absent.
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
 * View binding of component_counter_section.
 */
public final class ListingCounterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView countText;

    public final TextView subtitleText;

    private ListingCounterBinding(LinearLayout rootView, TextView countText, TextView subtitleText) {
        this.rootView = rootView;
        this.countText = countText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListingCounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.component_counter_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListingCounterBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first missing view, and id keeps that view's id for the message
            // after the block.
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // If countText was found but subtitleText is not, id now holds subtitleText's id, so
            // the error names subtitleText.
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ListingCounterBinding((LinearLayout) rootView, countText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
