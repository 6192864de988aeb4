/*
 * bind finds the illustration image by id in an inflated alert_list_illustration and fails at once
 * if it is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.feature.alerts.R;

/**
 * Binding for the illustration of the empty alert list.
 */
public final class AlertListIllustrationBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView imageView;

    private AlertListIllustrationBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AlertListIllustrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true. A null
        // parent with true throws at addView.
        View root = inflater.inflate(R.layout.alert_list_illustration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertListIllustrationBinding bind(View rootView) {
        int id;
        id = R.id.illustration_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            // The exception names the missing child by its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout, or the cast throws.
        return new AlertListIllustrationBinding((FrameLayout) rootView, imageView);
    }
}
