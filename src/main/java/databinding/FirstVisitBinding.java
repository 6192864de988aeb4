/*
 * Wraps the inflated activity_first_visit layout, whose root is cast to LinearLayout, and exposes
 * its toolbar. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * toolbar id if it is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;

/**
 * View binding of activity_first_visit.
 */
public final class FirstVisitBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbar;

    private FirstVisitBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FirstVisitBinding inflate(LayoutInflater inflater) {
        // With no parent the root is inflated standalone and never attached; a null parent is fine
        // here because addView is only called when attachToParent is true.
        return inflate(inflater, null, false);
    }

    public static FirstVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_first_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FirstVisitBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; bind on a root of another type
            // fails here with a ClassCastException.
            return new FirstVisitBinding((LinearLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
