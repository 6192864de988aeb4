/*
 * View binding for the shared progress bar container: a FrameLayout root with an
 * SCDelayedProgressBar child. WorkExperienceBinding binds it from an include through bind. inflate
 * serves when the container is used on its own.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.feature.profile.R;

/**
 * View binding of sc_progress_bar_container, the progress bar that screens include.
 */
public final class ScProgressBarContainerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final SCDelayedProgressBar progressBar;

    private ScProgressBarContainerBinding(FrameLayout rootView, SCDelayedProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScProgressBarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to the parent only when asked, so the returned root is
        // always the inflated FrameLayout; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_progress_bar_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScProgressBarContainerBinding bind(View rootView) {
        int id = R.id.progressBar;
        SCDelayedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        // A missing child throws at bind time with the id's resource name, instead of leaving a
        // null field for later code to trip on.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ScProgressBarContainerBinding((FrameLayout) rootView, progressBar);
    }
}
