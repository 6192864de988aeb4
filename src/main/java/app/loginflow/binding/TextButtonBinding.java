/*
 * Binds the text-button component layout. inflate builds it from LayoutIds.component_text_button
 * and optionally adds it to parent. bind resolves the info label and the text button, keeping the
 * root LinearLayout as both rootView and container. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class TextButtonBinding {
    private final LinearLayout rootView;

    public final TextView infoLabel;

    public final LinearLayout container;

    public final MaterialButton textButton;

    private TextButtonBinding(LinearLayout rootView, TextView infoLabel, LinearLayout container, MaterialButton textButton) {
        this.rootView = rootView;
        this.infoLabel = infoLabel;
        this.container = container;
        this.textButton = textButton;
    }

    /**
     * The success path returns from inside the nested checks. Any null falls through to the throw,
     * with id holding the id that was not found: for example ViewIds.textButton when the label
     * exists but the button does not. The root cast comes before the button lookup, so a root that
     * is not a LinearLayout fails with ClassCastException once infoLabel is found.
     */
    public static TextButtonBinding bind(View view) {
        int id = ViewIds.infoLabel;
        TextView infoLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (infoLabel != null) {
            LinearLayout container = (LinearLayout) view;

            id = ViewIds.textButton;
            MaterialButton textButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (textButton != null)
                return new TextButtonBinding((LinearLayout) view, infoLabel, container, textButton);
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent gives layout params only. The view is added to parent by hand when attachToParent is
     * true, and bind runs on the inflated root either way.
     */
    public static TextButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.component_text_button, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }
}
