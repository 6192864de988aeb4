/*
 * Builds RecyclerView view holders for a recent-search space row by inflating a layout resource
 * against the parent list.
 */
package app.recentsearch.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coreresources.LayoutIds;

public class RecentSearchSpaceHolder extends RecyclerView.ViewHolder {

    public RecentSearchSpaceHolder(View itemView) {
        super(itemView);
    }

    public static RecentSearchSpaceHolder create(ViewGroup parent) {
        // The false flag keeps the inflated view out of parent and only borrows its layout params,
        // because RecyclerView adds the view when it lays out the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sc_item_recent_search_space, parent, false);
        return new RecentSearchSpaceHolder(view);
    }
}
