/*
 * Wraps the inflated fragment_where layout, whose root is cast to LinearLayout, and exposes the
 * auto-complete container and the next button. inflate always inflates detached and attaches only
 * on request, then bind looks up both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_where.
 */
public final class FirstVisitWhereBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout autoCompleteContainer;

    public final MaterialButton nextButton;

    private FirstVisitWhereBinding(LinearLayout rootView, FrameLayout autoCompleteContainer, MaterialButton nextButton) {
        this.rootView = rootView;
        this.autoCompleteContainer = autoCompleteContainer;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FirstVisitWhereBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the fragment_where root itself; parent supplies its layout
        // parameters and, with attachToParent, receives it through addView, so it must not be null
        // then.
        View root = inflater.inflate(R.layout.fragment_where, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * autoCompleteContainer is looked up first, so when both views are absent the exception names
     * it; the next button is only checked once the container is found.
     */
    public static FirstVisitWhereBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.autoCompleteContainer;
            FrameLayout autoCompleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteContainer == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new FirstVisitWhereBinding((LinearLayout) rootView, autoCompleteContainer, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
