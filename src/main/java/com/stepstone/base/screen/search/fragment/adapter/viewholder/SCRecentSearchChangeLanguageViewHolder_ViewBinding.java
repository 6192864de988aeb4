/*
 * Finds the language-change view under its id in the source view and assigns it to the holder's
 * field. unbind later releases both that field and the holder reference.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.view.SCLanguageChangeView;

import viewbinding.ViewFinder;

import res.AdditionalInfoIds;

public class SCRecentSearchChangeLanguageViewHolder_ViewBinding implements Unbinder {

    private SCRecentSearchChangeLanguageViewHolder target;

    public SCRecentSearchChangeLanguageViewHolder_ViewBinding(SCRecentSearchChangeLanguageViewHolder target, View source) {
        this.target = target;

        target.languageChangeView = ViewFinder.findRequiredViewAsType(source, AdditionalInfoIds.sc_item_recent_search_change_language_view, "field 'languageChangeView'", SCLanguageChangeView.class);
    }

    @Override
    public void unbind() {
        SCRecentSearchChangeLanguageViewHolder target = this.target;
        // A second unbind call throws here, because the first call nulls the stored target before
        // it clears the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.languageChangeView = null;
    }
}
