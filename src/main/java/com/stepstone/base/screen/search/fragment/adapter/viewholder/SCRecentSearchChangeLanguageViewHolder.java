/*
 * Holds one recycler-list row that contains a language-change view, and forwards that view's
 * action click to a SearchListListener. The static create method inflates the row layout without
 * attaching it to the parent and passes it to the constructor. The constructor binds the view
 * field and then wires the click listener.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.common.view.SCLanguageChangeView;
import com.stepstone.base.screen.search.fragment.adapter.SearchListListener;

import res.AdditionalInfoIds;
import res.LayoutIds;

public class SCRecentSearchChangeLanguageViewHolder extends RecyclerView.ViewHolder {

    @BindView(AdditionalInfoIds.sc_item_recent_search_change_language_view) public SCLanguageChangeView languageChangeView;

    public SCRecentSearchChangeLanguageViewHolder(View view, SearchListListener listener) {
        super(view);
        // This must run before the listener is set, because languageChangeView stays null until
        // the bind fills it.
        ButterKnife.bind(this, view);
        // The tag is read at click time, not when the holder is built, so whoever binds the row
        // must store an Integer there first. A null tag fails when it is unboxed.
        languageChangeView.setOnActionClickListener(new SCLanguageChangeView.OnActionClickListener() {
            @Override
            public void onActionClick() {
                // the item position is kept in the view's tag
                listener.onChangeLanguageClick((Integer) view.getTag());
            }
        });
    }

    public static SCRecentSearchChangeLanguageViewHolder create(ViewGroup parent, SearchListListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sc_item_recent_search_change_language, parent, false);
        return new SCRecentSearchChangeLanguageViewHolder(view, listener);
    }
}
