/*
 * Binds the alert results' toolbar strip: a LinearLayout with the included simple toolbar and a
 * ContentLoadingProgressBar. bind throws at once on each missing view instead of using a shared
 * exit, with the same message format as the other bindings, and wraps the include through
 * ScToolbarSimpleBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

/**
 * View binding of search_results_from_alert_toolbar: the alert results' toolbar and the progress
 * bar under it.
 */
public final class SearchResultsFromAlertToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ScToolbarSimpleBinding toolbarSearchResultListLayout;

    public final ContentLoadingProgressBar toolbarProgressBar;

    private SearchResultsFromAlertToolbarBinding(LinearLayout rootView, ScToolbarSimpleBinding toolbarSearchResultListLayout,
            ContentLoadingProgressBar toolbarProgressBar) {
        this.rootView = rootView;
        this.toolbarSearchResultListLayout = toolbarSearchResultListLayout;
        this.toolbarProgressBar = toolbarProgressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchResultsFromAlertToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_results_from_alert_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultsFromAlertToolbarBinding bind(View rootView) {
        int id = R.id.toolbarSearchResultListLayout;
        View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The nested bind requires the toolbar inside the include and an AppBarLayout root, so
        // those failures surface here before the progress bar is checked.
        ScToolbarSimpleBinding toolbarSearchResultListLayout = ScToolbarSimpleBinding.bind(toolbarLayout);
        // id is reused so the second message names the progress bar.
        id = R.id.toolbarProgressBar;
        ContentLoadingProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (toolbarProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast comes last, after both children were found.
        return new SearchResultsFromAlertToolbarBinding((LinearLayout) rootView, toolbarSearchResultListLayout, toolbarProgressBar);
    }
}
