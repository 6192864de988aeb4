/*
 * Builds a row binding by inflating the push-alert item layout and checking its five views in
 * order: the what and where texts, the criteria text, the new-jobs label and the overflow image.
 * inflate passes the new root to bind, and bind either returns a binding with all five set or
 * throws naming the first missing id, so callers can read the fields without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.feature.alerts.R;

/**
 * Binding for one push alert row of the alert list.
 */
public final class SearchItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView what;

    public final TextView where;

    public final TextView criteria;

    public final TextView newJobsLabel;

    public final ImageView overflowButton;

    private SearchItemBinding(LinearLayout rootView, TextView what, TextView where, TextView criteria,
            TextView newJobsLabel, ImageView overflowButton) {
        this.rootView = rootView;
        this.what = what;
        this.where = where;
        this.criteria = criteria;
        this.newJobsLabel = newJobsLabel;
        this.overflowButton = overflowButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; a true attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.alert_list_push_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks to the shared throw with id still set to that view; e.g. with
        // what and where present but criteria absent, id is R.id.criteria and the message names
        // it.
        missingId: {
            id = R.id.what;
            TextView what = ViewBindings.findChildViewById(rootView, id);
            if (what == null) {
                break missingId;
            }
            id = R.id.where;
            TextView where = ViewBindings.findChildViewById(rootView, id);
            if (where == null) {
                break missingId;
            }
            id = R.id.criteria;
            TextView criteria = ViewBindings.findChildViewById(rootView, id);
            if (criteria == null) {
                break missingId;
            }
            id = R.id.newJobsLabel;
            TextView newJobsLabel = ViewBindings.findChildViewById(rootView, id);
            if (newJobsLabel == null) {
                break missingId;
            }
            id = R.id.overflowButton;
            ImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
            if (overflowButton == null) {
                break missingId;
            }
            // The cast to LinearLayout runs only after all five views were found.
            return new SearchItemBinding((LinearLayout) rootView, what, where, criteria, newJobsLabel, overflowButton);
        }
        // Reached only through a break, so id is always the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
