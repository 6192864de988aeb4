/*
 * Binds the search toolbar layout: bind finds the included toolbar layout, wraps it in a nested
 * ScToolbarSimpleBinding, then finds the delayed progress bar and stores all three. Any missing
 * view breaks out of the labelled block to one shared throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.R;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

/**
 * View binding of sc_search_result_toolbar: the result list's toolbar with its progress bar.
 */
public final class ScSearchResultToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ScToolbarSimpleBinding toolbarLayout;

    public final SCDelayedProgressBar progressBar;

    private ScSearchResultToolbarBinding(LinearLayout rootView, ScToolbarSimpleBinding toolbarLayout,
            SCDelayedProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScSearchResultToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; addView below does the attaching.
        View root = inflater.inflate(R.layout.sc_search_result_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScSearchResultToolbarBinding bind(View rootView) {
        int id;
        // id always holds the id looked up last, so when a check breaks out of this block the
        // message below names the missing view, e.g. toolbar_progress_bar when only the progress
        // bar is absent.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind checks the included layout on its own and throws for its toolbar
            // before the progress bar here is looked up.
            ScToolbarSimpleBinding binding_toolbarLayout = ScToolbarSimpleBinding.bind(toolbarLayout);

            id = R.id.toolbar_progress_bar;
            SCDelayedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ScSearchResultToolbarBinding((LinearLayout) rootView, binding_toolbarLayout, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
