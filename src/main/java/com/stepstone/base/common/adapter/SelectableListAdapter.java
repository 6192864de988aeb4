/*
 * The constructor puts the reset item at position 0 of the list. getItems hides it by returning
 * the rest. Subclasses report the current selection and restore it from a saved list.
 */
package com.stepstone.base.common.adapter;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose first row is a reset item ("all"), and whose rows the user selects by tapping;
 * it is the list's item click listener. Each row's layout root is the row view of type V.
 */
public abstract class SelectableListAdapter<T, V extends View> extends ListLayoutAdapter<T, AdapterViewHolder<V>>
        implements AdapterView.OnItemClickListener {

    protected final T resetItem;

    public SelectableListAdapter(T resetItem, int itemLayoutId) {
        super(new ArrayList<T>(), itemLayoutId);
        this.resetItem = resetItem;
        // Added right after super, so the reset item is position 0 before any real items arrive.
        items.add(resetItem);
    }

    /**
     * The real items, without the reset item; item i of this list is at adapter position i + 1.
     */
    @Override
    public List<T> getItems() {
        // subList returns a view, not a copy, so changes to the adapter's list show through it. A
        // structural change made outside the view invalidates it.
        return items.subList(1, items.size());
    }

    protected void replaceItems(List<T> items) {
        super.setItems(items);
    }

    public abstract List<T> getSelectedItems();

    public abstract void restoreSelection(List<T> selectedItems);

    @Override
    @SuppressWarnings("unchecked")
    protected AdapterViewHolder<V> createHolder(View view) {
        // Unchecked cast: each row view must really be a V, or a ClassCastException follows once
        // the holder's view is used as V.
        return new AdapterViewHolder<>((V) view);
    }
}
