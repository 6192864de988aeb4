/*
 * View binding for the title and subtitle text views. bind() is the only way to get one, because
 * the constructor is private.
 */
package loginbinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import android.widget.TextView;

/**
 * View binding of the login flow heading (inside the login info component), looked up in the screen that holds it.
 */
public final class HeaderBinding {
    public final TextView title;

    public final TextView subtitle;

    private HeaderBinding(TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public static HeaderBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run title first, then subtitle. The first absent view stops the block, and
            // the exception after it reports that id's resource name only.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when both views exist, so the fields are never null.
            return new HeaderBinding(title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
