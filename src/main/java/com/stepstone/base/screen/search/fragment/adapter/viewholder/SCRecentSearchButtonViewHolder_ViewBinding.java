/*
 * Looks up the search submit button in the given source view and assigns it to the holder's
 * searchButton field when constructed. unbind clears that field first and then drops the stored
 * holder reference.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import viewbinding.ViewFinder;

import res.AdditionalInfoIds;

public final class SCRecentSearchButtonViewHolder_ViewBinding implements Unbinder {
    private SCRecentSearchButtonViewHolder target;

    public SCRecentSearchButtonViewHolder_ViewBinding(SCRecentSearchButtonViewHolder target, View source) {
        this.target = target;

        target.searchButton = ViewFinder.findRequiredViewAsType(source, AdditionalInfoIds.btn_search_submit, "field 'searchButton'", Button.class);
    }

    @Override
    public void unbind() {
        target.searchButton = null;
        target = null;
    }
}
