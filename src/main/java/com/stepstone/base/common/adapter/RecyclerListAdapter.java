/*
 * RecyclerView adapter base that holds a non-null list of items and exposes them by position,
 * while subclasses create and bind the holders. Replacing the list through setItems also triggers
 * a full refresh.
 */
package com.stepstone.base.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerListAdapter<ITEM,HOLDER extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<HOLDER> {

    protected List<ITEM> items;

    public RecyclerListAdapter(List<ITEM> itemList) {
        this.items = java.util.Objects.requireNonNull(itemList, "itemList can't be null");
    }

    public ITEM getItem(int position) {
        return items.get(position);
    }

    public List<ITEM> getItems() {
        return items;
    }

    public void setItems(List<ITEM> itemList) {
        this.items = java.util.Objects.requireNonNull(itemList, "itemList can't be null");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids change whenever items shift.
        return position;
    }

}
