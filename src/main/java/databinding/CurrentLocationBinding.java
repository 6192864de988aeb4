/*
 * Wraps the inflated sc_component_current_location layout, whose root is cast to LinearLayout, and
 * hands out its icon view. inflate always inflates detached and adds the root to the parent
 * afterwards only when asked, then bind looks the icon up under that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;

/**
 * View binding of sc_component_current_location.
 */
public final class CurrentLocationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icon;

    private CurrentLocationBinding(LinearLayout rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CurrentLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned View as the layout root; when attachToParent is
        // true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.sc_component_current_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CurrentLocationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new CurrentLocationBinding((LinearLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
