/*
 * Wraps one non-null item and a layout resource so a list can render rows of different kinds.
 * getView inflates the layout and creates a holder for a fresh row, or reuses the holder stored in
 * a recycled view's tag, then binds the item. Subclasses supply the holder, the binding and a view
 * type.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutItem<HOLDER, ITEM> {

    private int layoutId;
    private ITEM item;

    protected LayoutItem(int layoutId, ITEM item) {
        if (layoutId == 0) {
            throw new IllegalArgumentException("itemLayoutId can't be 0");
        }

        if (item == null) {
            throw new IllegalArgumentException("item can't be null");
        }

        this.layoutId = layoutId;
        this.item = item;
    }

    public ITEM getItem() {
        return item;
    }

    public View getView(View convertView, ViewGroup parent) {
        View view = convertView;
        HOLDER holder;
        Context context = parent.getContext();
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(layoutId, parent, false);
            holder = createHolder(view);
        } else {
            // Assumes the recycled view came from an item of the same view type, since its tag
            // must hold this HOLDER type.
            holder = (HOLDER) view.getTag();
        }

        bindView(holder, item, context);

        view.setTag(holder);
        return view;
    }

    protected abstract HOLDER createHolder(View convertView);

    protected abstract void bindView(HOLDER holder, ITEM item, Context context);

    public boolean isSelectable() {
        return true;
    }

    public abstract int getViewType();

}
