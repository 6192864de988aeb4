/*
 * BaseAdapter that inflates one layout for every row and follows the view-holder pattern. A new
 * row gets its holder from createHolder, and a recycled row gets it back from its tag. bindView
 * then receives the holder, the item at that position, the context and the position. The item list
 * is kept by reference, so changes to it show on the next refresh.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListLayoutAdapter<ITEM,HOLDER> extends BaseAdapter {

    private int itemLayoutId;
    protected List<ITEM> items;

    public ListLayoutAdapter(List<ITEM> items, int itemLayoutId) {
        if (items == null) {
            throw new IllegalArgumentException("listItem can't be null");
        }

        if (itemLayoutId == 0) {
            throw new IllegalArgumentException("itemLayoutId can't be 0");
        }

        this.items = items;
        this.itemLayoutId = itemLayoutId;
    }

    public List<ITEM> getItems() {
        return items;
    }

    /**
     * Does not notify observers, so the list redraws only after notifyDataSetChanged.
     */
    public void setItems(List<ITEM> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ITEM getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        HOLDER holder;
        Context context = parent.getContext();
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(itemLayoutId, parent, false);
            holder = createHolder(view);
        } else {
            holder = (HOLDER) view.getTag();
        }

        bindView(holder, getItem(position), context, position);
        view.setTag(holder);
        return view;
    }

    protected abstract HOLDER createHolder(View view);

    protected abstract void bindView(HOLDER holder, ITEM item, Context context, int position);

}
