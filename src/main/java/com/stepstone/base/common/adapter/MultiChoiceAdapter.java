/*
 * Multi-select list whose row 0 is always the reset item, placed ahead of the given items; the
 * reset row shows as selected exactly while no other position is. Selection is kept as a set of
 * positions. setItems therefore reads the selected items from the old list, swaps in the new one,
 * clears the set and maps the saved items back to positions. Clicking a row toggles it, and
 * clicking reset clears every other selection.
 */
package com.stepstone.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.resources4.LayoutIds;

import com.stepstone.base.common.component.MultiChoiceItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class MultiChoiceAdapter<T> extends SelectableListAdapter<T, MultiChoiceItem> {

    /**
     * Never holds 0, because setPositionSelected ignores the reset row.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    public MultiChoiceAdapter(T reset) {
        super(reset, LayoutIds.sc_dialog_listitem_multichoice);
    }

    @Override
    public void setItems(List<T> items) {
        List<T> listItems = new ArrayList<>();
        listItems.add(resetItem);
        listItems.addAll(items);
        // Must run before replaceItems, because the stored positions index the old list.
        List<T> selectedItems = getSelectedItems();
        replaceItems(listItems);
        clearSelection();
        restoreSelection(selectedItems);
    }

    @Override
    protected void bindView(AdapterViewHolder<MultiChoiceItem> holder, T item, Context context, int position) {
        holder.view.setSelected(isPositionSelected(position));
    }

    @Override
    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        for (Integer position : selectedPositions) {
            selectedItems.add(getItem(position));
        }
        return selectedItems;
    }

    @Override
    public void restoreSelection(List<T> selectedItems) {
        List<T> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (selectedItems.contains(items.get(i))) {
                // A match at index 2 of getItems() is stored as position 3.
                selectedPositions.add(i + 1);
            }
        }
    }

    public void clearSelection() {
        selectedPositions.clear();
    }

    public boolean isPositionSelected(int position) {
        // The reset item at position 0 counts as selected while nothing else is
        if (position == 0 && selectedPositions.isEmpty()) {
            return true;
        } else {
            return selectedPositions.contains(position);
        }
    }

    public void setPositionSelected(int position, boolean checked) {
        if (position > 0) {
            if (checked) {
                selectedPositions.add(position);
            } else {
                selectedPositions.remove(position);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            // If reset already shows as selected, nothing else is selected, so clicking it again
            // changes nothing.
            if (!isPositionSelected(0)) {
                clearSelection();
            }
        } else if (isPositionSelected(position)) {
            setPositionSelected(position, false);
        } else {
            setPositionSelected(position, true);
        }
        notifyDataSetChanged();
    }
}
