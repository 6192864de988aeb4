/*
 * Finds the recent search item view under its id in the source view and stores it in the holder's
 * field. unbind later nulls both that field and the holder reference.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.screen.search.component.SCRecentSearchItem;

import viewbinding.ViewFinder;

import res.AdditionalInfoIds;

public class SCRecentSearchItemViewHolder_ViewBinding implements Unbinder {

    private SCRecentSearchItemViewHolder target;

    public SCRecentSearchItemViewHolder_ViewBinding(SCRecentSearchItemViewHolder target, View source) {
        this.target = target;

        target.recentSearchItem = ViewFinder.findRequiredViewAsType(source, AdditionalInfoIds.sc_item_recent_search_recent_search_item, "field 'recentSearchItem'", SCRecentSearchItem.class);
    }

    @Override
    public void unbind() {
        SCRecentSearchItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the field is cleared, so any later unbind call hits the
        // guard above.
        this.target = null;

        target.recentSearchItem = null;
    }
}
