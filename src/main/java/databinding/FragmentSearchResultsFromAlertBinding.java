/*
 * Wraps the alert results layout, which nests two other layouts: a toolbar and a content area.
 * bind finds the root view of each nested layout by id, then hands each one to that layout's own
 * binding class. Each nested binding then validates its own views. The result therefore exposes
 * child bindings instead of individual views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

/**
 * View binding of fragment_search_results_from_alert: the toolbar and the content of an alert's
 * result list.
 */
public final class FragmentSearchResultsFromAlertBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is a nested binding, not a view, so callers reach the toolbar's own views through it.
     */
    public final SearchResultsFromAlertToolbarBinding searchResultsToolbar;

    public final ScFragmentSearchResultsFromAlertContentBinding searchResultsContent;

    private FragmentSearchResultsFromAlertBinding(LinearLayout rootView, SearchResultsFromAlertToolbarBinding searchResultsToolbar,
            ScFragmentSearchResultsFromAlertContentBinding searchResultsContent) {
        this.rootView = rootView;
        this.searchResultsToolbar = searchResultsToolbar;
        this.searchResultsContent = searchResultsContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchResultsFromAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_search_results_from_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchResultsFromAlertBinding bind(View rootView) {
        // searchResultsToolbar is the id of the nested layout's root. Its own children are looked
        // up later by the nested bind call.
        int id = R.id.searchResultsToolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // id is reassigned so the exception message names the content view, not the toolbar, when
        // the content is the view that is missing.
        id = R.id.searchResultsContent;
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The nested bind calls run only after both root views are found, so any failure in their
        // own lookups surfaces from inside this call.
        return new FragmentSearchResultsFromAlertBinding((LinearLayout) rootView,
                SearchResultsFromAlertToolbarBinding.bind(toolbar),
                ScFragmentSearchResultsFromAlertContentBinding.bind(content));
    }
}
