/*
 * Binds a merge layout of recommendations, whose list and title are inflated straight into a
 * caller's parent instead of under a root of their own. inflate requires the parent, adds the
 * merged views to it, and then binds against that parent. bind looks up the list and the title in
 * order and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources8.LayoutResources;
import app.resources8.ViewIds;

/**
 * View binding of component_listing_recommendations_inner_view (a merge layout: its views are
 * added to the given parent).
 */
public final class ListingDetailsRecommendationsBinding implements ViewBinding {
    /**
     * For a merge layout there is no root of its own, so this is the parent passed to inflate or
     * bind, and getRoot returns that parent.
     */
    private final View rootView;

    public final RecyclerView recyclerView;

    public final TextView title;

    private ListingDetailsRecommendationsBinding(View rootView, RecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ListingDetailsRecommendationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout can only be inflated into an existing parent, so a null parent is
        // rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Without an attach flag, a non-null parent means the merged views are added to it
        // directly.
        inflater.inflate(LayoutResources.component_listing_recommendations_inner_view, parent);
        // The parent itself serves as the root, so the lookups search all of its children,
        // including any views it held before this inflate.
        return bind(parent);
    }

    public static ListingDetailsRecommendationsBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so breaking out early leaves the id of the first
        // missing view for the message. For example, if the list is absent, the title is never
        // searched.
        missingId: {
            id = ViewIds.listingRecommendationsSectionList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.listingRecommendationsSectionTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No cast is made here, so any view type can serve as the root. This differs from the
            // LinearLayout bindings.
            return new ListingDetailsRecommendationsBinding(rootView, recyclerView, title);
        }
        // The numeric id becomes a package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
