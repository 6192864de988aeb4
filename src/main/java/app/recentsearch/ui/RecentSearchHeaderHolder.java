/*
 * Builds RecyclerView view holders for a recent-search header row by inflating a layout resource
 * against the parent list.
 */
package app.recentsearch.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coreresources.LayoutIds;

public class RecentSearchHeaderHolder extends RecyclerView.ViewHolder {

    public RecentSearchHeaderHolder(View itemView) {
        super(itemView);
    }

    public static RecentSearchHeaderHolder create(ViewGroup parent) {
        // Passing false returns the row view unattached but with layout params taken from parent,
        // because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sc_item_recent_search_header, parent, false);
        return new RecentSearchHeaderHolder(view);
    }
}
