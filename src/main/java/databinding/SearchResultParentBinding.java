/*
 * Binds the results container screen: a LinearLayout holding the included search toolbar and the
 * frame that hosts the result list. bind wraps the toolbar through
 * ScSearchResultToolbarBinding.bind, which itself wraps ScToolbarSimpleBinding, so one call checks
 * three levels of views before the container frame is looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.R;

/**
 * View binding of sc_fragment_search_results_container: the toolbar above the result list's container.
 */
public final class SearchResultParentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ScSearchResultToolbarBinding searchResultToolbar;

    public final FrameLayout resultListFragmentContainer;

    private SearchResultParentBinding(LinearLayout rootView, ScSearchResultToolbarBinding searchResultToolbar,
            FrameLayout resultListFragmentContainer) {
        this.rootView = rootView;
        this.searchResultToolbar = searchResultToolbar;
        this.resultListFragmentContainer = resultListFragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchResultParentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and nothing is attached;
        // the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    public static SearchResultParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sc_fragment_search_results_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultParentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.search_result_toolbar;
            View searchResultToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchResultToolbar == null) {
                break missingId;
            }
            // Throws from the nested bind if the included toolbar lacks its own views, before the
            // container below is checked.
            ScSearchResultToolbarBinding binding_searchResultToolbar = ScSearchResultToolbarBinding.bind(searchResultToolbar);

            id = R.id.sc_fragment_search_result_list_fragment_container;
            FrameLayout resultListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultListFragmentContainer == null) {
                break missingId;
            }

            // The LinearLayout cast runs only once both children were found.
            return new SearchResultParentBinding((LinearLayout) rootView, binding_searchResultToolbar,
                    resultListFragmentContainer);
        }
        // id names the last lookup, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
