/*
 * Binds the alert row layout by finding its load-more text and overflow image button under the
 * root. inflate creates the row, optionally attaches it, and hands it to bind. bind throws a
 * NullPointerException naming the first required view it cannot find.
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
 * Binding for one e-mail alert row of the alert list.
 */
public final class OverflowItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView loadMore;

    public final ImageView overflowButton;

    private OverflowItemBinding(LinearLayout rootView, TextView loadMore, ImageView overflowButton) {
        this.rootView = rootView;
        this.loadMore = loadMore;
        this.overflowButton = overflowButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OverflowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives correct layout params; the parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.alert_list_email_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OverflowItemBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, and a missing view breaks out of this
        // labelled block, skipping the return. The code after the block then reports the first
        // missing ID, checking loadMore before overflowButton.
        missingId: {
            id = R.id.loadMore;
            TextView loadMore = ViewBindings.findChildViewById(rootView, id);
            if (loadMore == null) {
                break missingId;
            }
            id = R.id.overflowButton;
            ImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
            if (overflowButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the row's root is not a LinearLayout.
            return new OverflowItemBinding((LinearLayout) rootView, loadMore, overflowButton);
        }
        // getResourceName turns the numeric ID into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
