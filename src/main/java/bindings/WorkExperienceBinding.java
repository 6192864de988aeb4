/*
 * View binding for the work experience screen. Its LinearLayout root holds an included progress
 * bar container, a fragment container, the list and the add button. inflate builds the layout and
 * passes its root to bind, which resolves the four children in order and throws with the first
 * missing id's name. The included container is bound through ScProgressBarContainerBinding, so its
 * own progress bar must exist too.
 */
package bindings;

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
 * View binding of activity_work_experience, the list of the user's work experience.
 */
public final class WorkExperienceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ScProgressBarContainerBinding progressBarContainer;

    public final FrameLayout workExperienceFragmentContainer;

    public final RecyclerView workExperienceRecyclerView;

    public final FloatingActionButton workExperienceAddButton;

    private WorkExperienceBinding(LinearLayout rootView, ScProgressBarContainerBinding progressBarContainer,
            FrameLayout workExperienceFragmentContainer, RecyclerView workExperienceRecyclerView,
            FloatingActionButton workExperienceAddButton) {
        this.rootView = rootView;
        this.progressBarContainer = progressBarContainer;
        this.workExperienceFragmentContainer = workExperienceFragmentContainer;
        this.workExperienceRecyclerView = workExperienceRecyclerView;
        this.workExperienceAddButton = workExperienceAddButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes are not applied and nothing is attached.
     */
    public static WorkExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the root is the LinearLayout and attaching
        // is a separate step; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WorkExperienceBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out of the block so the code after
        // it throws naming that id. For example, if the recycler view is missing, the message
        // names workExperienceRecyclerView and the add button is never looked up.
        missingId: {
            id = R.id.progressBarContainer;
            View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }
            // The include is bound before the next lookup, so a progress bar missing inside it
            // throws from the nested binding instead.
            ScProgressBarContainerBinding binding_progressBarContainer = ScProgressBarContainerBinding.bind(progressBarContainer);

            id = R.id.workExperienceFragmentContainer;
            FrameLayout workExperienceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (workExperienceFragmentContainer == null) {
                break missingId;
            }

            id = R.id.workExperienceRecyclerView;
            RecyclerView workExperienceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (workExperienceRecyclerView == null) {
                break missingId;
            }

            id = R.id.workExperienceAddButton;
            FloatingActionButton workExperienceAddButton = ViewBindings.findChildViewById(rootView, id);
            if (workExperienceAddButton == null) {
                break missingId;
            }

            return new WorkExperienceBinding((LinearLayout) rootView, binding_progressBarContainer,
                    workExperienceFragmentContainer, workExperienceRecyclerView, workExperienceAddButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
