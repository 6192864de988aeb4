/*
 * Inflates the recommendations section's inner views straight into a parent supplied by the
 * caller, then binds its list and title by resource ID. Because inflate attaches the new views to
 * parent and then calls bind on parent, the parent itself, not a freshly inflated root, becomes
 * the binding's root view.
 */
package app.listing.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources8.LayoutResources;
import app.resources8.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class RecommendationsBinding {
    private final View rootView;

    public final RecyclerView recyclerView;

    public final TextView sectionTitle;

    private RecommendationsBinding(View rootView, RecyclerView recyclerView, TextView sectionTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.sectionTitle = sectionTitle;
    }

    /**
     * Checks the list before the title; the first one not found under rootView is the one named in
     * the thrown NullPointerException.
     */
    public static RecommendationsBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.listingRecommendationsSectionList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.listingRecommendationsSectionTitle;
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            return new RecommendationsBinding(rootView, recyclerView, sectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The two-argument inflate attaches the inflated content to parent, so bind has to search
     * parent. A null parent is rejected first, because there would be nothing to attach to or
     * search.
     */
    public static RecommendationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutResources.component_listing_recommendations_inner_view, parent);
        return bind(parent);
    }
}
