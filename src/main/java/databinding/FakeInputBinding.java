/*
 * Wraps the inflated component_fake_input layout, whose root is cast to FrameLayout, and exposes
 * its single text view. inflate inflates detached and attaches only on request; bind then finds
 * text_view under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;

/**
 * View binding of component_fake_input.
 */
public final class FakeInputBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView textView;

    private FakeInputBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FakeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_fake_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FakeInputBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out to the shared error below, where id still holds the id
        // that was not found, so the exception names that view's resource.
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new FakeInputBinding((FrameLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
