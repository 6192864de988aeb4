/*
 * Holds the views of activity_education, looked up once by id, so callers reach the error
 * container, the list and the add button without their own lookups. inflate builds the view tree
 * and hands it to bind, which checks that each required child exists before the binding is
 * created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.feature.profile.R;

/**
 * View binding of activity_education, the list of the user's education.
 */
public final class ActivityEducationBinding implements ViewBinding {
    /**
     * The layout's root, which bind casts to LinearLayout. A root of any other type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final FrameLayout errorContainer;

    public final RecyclerView educationRecyclerView;

    public final FloatingActionButton addButton;

    private ActivityEducationBinding(LinearLayout rootView, FrameLayout errorContainer,
            RecyclerView educationRecyclerView, FloatingActionButton addButton) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.educationRecyclerView = educationRecyclerView;
        this.addButton = addButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEducationBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityEducationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand afterwards. Asking to attach with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEducationBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching. When a child is missing, the break leaves id
        // holding that child's id, so the message names exactly that child.
        missingId: {
            id = R.id.errorContainer;
            FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.educationRecyclerView;
            RecyclerView educationRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (educationRecyclerView == null) {
                break missingId;
            }

            id = R.id.addButton;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            return new ActivityEducationBinding((LinearLayout) rootView, errorContainer, educationRecyclerView, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
