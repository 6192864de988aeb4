/*
 * Subclasses fill itemList. The adapter then serves the count, items and views straight from it,
 * and each item decides how its row is drawn and whether it is enabled.
 */
package com.stepstone.base.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over rows that each inflate and bind themselves ({@link LayoutItem}); a row that
 * is not selectable is shown disabled.
 */
public abstract class ItemAdapter<ITEM extends LayoutItem<?, ?>> extends BaseAdapter {

    protected final List<ITEM> itemList = new ArrayList<>();

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public ITEM getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return itemList.get(position).isSelectable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return itemList.get(position).getView(convertView, parent);
    }
}
