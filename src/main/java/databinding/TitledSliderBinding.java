/*
 * Wraps a LinearLayout holding a title text and a material Slider. inflate passes the new root to
 * bind, which looks both up by id and throws naming the first absent one, so a binding never holds
 * a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import com.google.android.material.slider.Slider;

/**
 * View binding of component_titled_slider.
 */
public final class TitledSliderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final Slider slider;

    private TitledSliderBinding(LinearLayout rootView, TextView title, Slider slider) {
        this.rootView = rootView;
        this.title = title;
        this.slider = slider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TitledSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_titled_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitledSliderBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still set to it; e.g. a missing slider leaves id as
        // R.id.slider for the message.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast still throws if the layout's root is
            // not a LinearLayout.
            return new TitledSliderBinding((LinearLayout) rootView, title, slider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
