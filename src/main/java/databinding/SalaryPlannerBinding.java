/*
 * Binds the salary planner's activity layout and the toolbar container included in it. bind checks
 * that the toolbar container and the navigation host exist, then builds a nested binding for the
 * container. The nested binding looks up the toolbar and its two progress bars through the same
 * shared required helper. Any missing view ends binding with a NullPointerException naming its
 * resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import res.R;

/**
 * View binding of the salary planner's activity layout (sc_activity_salary_planner): the toolbar
 * container with its two progress bars, and the survey's navigation host.
 */
public final class SalaryPlannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarContainerBinding toolbarContainer;

    private SalaryPlannerBinding(@NonNull LinearLayout rootView, @NonNull ToolbarContainerBinding toolbarContainer) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalaryPlannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, for a caller such as an activity that
        // sets the root as its content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalaryPlannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the caller's flag alone decides attaching; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sc_activity_salary_planner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalaryPlannerBinding bind(@NonNull View rootView) {
        View toolbarContainer = required(rootView, R.id.toolbarContainer);
        // The navigation host is only checked for presence and is not kept in a field; a missing
        // host still fails binding.
        required(rootView, R.id.salaryPlannerNavHostFragment);
        // Throws ClassCastException if the root is not a LinearLayout.
        return new SalaryPlannerBinding((LinearLayout) rootView, ToolbarContainerBinding.bind(toolbarContainer));
    }

    /**
     * Generic over the view type, so each call site's expected type is inferred. A wrong type
     * surfaces as a ClassCastException at that call site, not here.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the ID into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * The toolbar container: the toolbar, the delayed (loading) progress bar and the survey step bar.
     */
    public static final class ToolbarContainerBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final SCDelayedProgressBar toolbarProgressBar;
        @NonNull
        public final MaterialProgressBar toolbarStepProgress;

        private ToolbarContainerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                @NonNull SCDelayedProgressBar toolbarProgressBar, @NonNull MaterialProgressBar toolbarStepProgress) {
            this.rootView = rootView;
            this.toolbar = toolbar;
            this.toolbarProgressBar = toolbarProgressBar;
            this.toolbarStepProgress = toolbarStepProgress;
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ToolbarContainerBinding bind(@NonNull View rootView) {
            // Arguments are evaluated left to right, so the error names the first missing view in
            // the order toolbar, loading bar, step bar. The container itself must be a
            // LinearLayout.
            return new ToolbarContainerBinding((LinearLayout) rootView, required(rootView, R.id.toolbar),
                    required(rootView, R.id.toolbar_progress_bar), required(rootView, R.id.toolbarStepProgress));
        }
    }
}
