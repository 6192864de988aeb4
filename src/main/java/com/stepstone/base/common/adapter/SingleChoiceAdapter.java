/*
 * Single-select list whose row 0 is the reset item, placed before the given items;
 * selectedPosition 0 means the reset row is checked and no real item is chosen. setItems saves the
 * chosen item from the old list, installs the new list, falls back to 0 and then looks the saved
 * item up again.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.resources4.LayoutIds;

import com.stepstone.base.common.component.SingleChoiceItem;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleChoiceAdapter<T> extends SelectableListAdapter<T, SingleChoiceItem> {

    /**
     * Starts at 0, the reset row.
     */
    private int selectedPosition;

    public SingleChoiceAdapter(T reset) {
        super(reset, LayoutIds.sc_dialog_listitem_singlechoice);
    }

    @Override
    public void setItems(List<T> items) {
        List<T> listItems = new ArrayList<>();
        listItems.add(resetItem);
        listItems.addAll(items);
        List<T> selectedItems = getSelectedItems();
        replaceItems(listItems);
        selectedPosition = 0;
        restoreSelection(selectedItems);
    }

    @Override
    protected void bindView(AdapterViewHolder<SingleChoiceItem> holder, T item, Context context, int position) {
        holder.view.setChecked(isPositionSelected(position));
    }

    @Override
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        // Position 0 yields an empty list, so the reset item is never reported as a selection.
        if (selectedPosition > 0) {
            selectedItems.add(getItem(selectedPosition));
        }
        return selectedItems;
    }

    @Override
    public void restoreSelection(List<T> selectedItems) {
        List<T> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (selectedItems.contains(items.get(i))) {
                // Stops at the first match; a match at index 2 selects position 3.
                selectedPosition = i + 1;
                break;
            }
        }
    }

    public boolean isPositionSelected(int position) {
        return selectedPosition == position;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Any position, including 0 for reset, replaces the previous choice.
        setSelectedPosition(position);
        notifyDataSetChanged();
    }
}
