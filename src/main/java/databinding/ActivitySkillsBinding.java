/*
 * Holds the add-skill button and the fragment container of activity_skills, found once by id when
 * bind is given the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.feature.profile.R;

/**
 * View binding of activity_skills.
 */
public final class ActivitySkillsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FloatingActionButton addSkillButton;

    /**
     * A container inside the layout, not the root; the root is held separately in rootView.
     */
    public final FrameLayout fragmentContainer;

    private ActivitySkillsBinding(FrameLayout rootView, FloatingActionButton addSkillButton,
            FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.addSkillButton = addSkillButton;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySkillsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySkillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent only when asked. In that case parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_skills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySkillsBinding bind(View rootView) {
        int id;
        // The labeled block exits at the first missing child. id still holds that child's id,
        // which is turned into its resource name for the exception.
        missingId: {
            id = R.id.addSkillButton;
            FloatingActionButton addSkillButton = ViewBindings.findChildViewById(rootView, id);
            if (addSkillButton == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or the cast throws.
            return new ActivitySkillsBinding((FrameLayout) rootView, addSkillButton, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
