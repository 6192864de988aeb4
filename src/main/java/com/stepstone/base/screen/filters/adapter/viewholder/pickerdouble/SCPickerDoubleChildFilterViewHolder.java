/*
 * Drives a filter row that picks a parent option in one spinner and one of that parent's children
 * in a second spinner. It stores the pair back into the filters adapter as the section's
 * selection. bind restores both spinners from the adapter's current selection. It attaches the
 * first spinner's listener only after the initial selection is set. A later parent pick rebuilds
 * the second spinner and stores that parent with its first child. Any child pick stores the parent
 * with the chosen child, replacing the section's previous selection.
 */
package com.stepstone.base.screen.filters.adapter.viewholder.pickerdouble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import cj.LayoutIds;
import cj.ViewIds;

import com.stepstone.base.db.model.FilterOption;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;
import com.stepstone.base.screen.filters.adapter.viewholder.FilterViewHolder;

import hb.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.FilterSpinnerAdapter;

public class SCPickerDoubleChildFilterViewHolder extends FilterViewHolder {

    /**
     * Lists the section's top-level options; its position decides which child list the second
     * spinner shows.
     */
    @BindView(ViewIds.sc_item_filter_picker_double_first_spinner) Spinner firstSpinner;
    /**
     * Lists only the children of the parent currently chosen in the first spinner, so its adapter
     * is replaced whenever the parent changes.
     */
    @BindView(ViewIds.sc_item_filter_picker_double_second_spinner) Spinner secondSpinner;

    public SCPickerDoubleChildFilterViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates with the parent only for layout params and attachToRoot false, leaving attachment
     * to the parent's owner.
     */
    public static SCPickerDoubleChildFilterViewHolder create(final ViewGroup parent) {
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutIds.sc_item_filter_picker_double, parent, false);

        return new SCPickerDoubleChildFilterViewHolder(itemView);
    }

    @Override
    public void bind(final FilterSection filter, final int item, final SCMainFiltersAdapter adapter) {
        super.bind(filter, item, adapter);

        // The section needs at least one option, since get(indexOfSelected) below reads index 0
        // even when nothing is selected.
        final List<FilterOption> parentFilterOptions = filter.getOptions();
        final List<FilterOption> unpackedSelectedFilters = adapter.getSelectedOptions(filter);

        bindFirstSpinner(parentFilterOptions);
        int indexOfSelected = indexOfSelected(unpackedSelectedFilters, parentFilterOptions);
        // The false argument skips the selection animation; the listener is attached afterwards,
        // so this restore is not routed through listenFirstSpinner.
        firstSpinner.setSelection(indexOfSelected, false);
        listenFirstSpinner(parentFilterOptions);

        FilterOption firstSelected = parentFilterOptions.get(indexOfSelected);
        // The false flag keeps the restored selection as it is instead of overwriting it with a
        // default child.
        bindSecondSpinner(firstSelected, unpackedSelectedFilters, false);
    }

    private void bindFirstSpinner(final List<FilterOption> parentFilterOptions) {
        firstSpinner.setAdapter(new FilterSpinnerAdapter(itemView.getContext(), parentFilterOptions));
    }

    private void listenFirstSpinner(final List<FilterOption> parentFilterOptions) {
        firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                final FilterOption firstSelected = parentFilterOptions.get(position);
                // Picking the parent that is already selected does nothing, so the stored child
                // choice survives; a new parent gets an empty selection list, so its first child
                // becomes the default and is stored.
                if (!isOptionSelected(firstSelected)) {
                    bindSecondSpinner(firstSelected, Collections.emptyList(), true);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returns the position of the first candidate that appears in the selected list, or 0 when the
     * selection is empty or nothing matches. Example: candidates [A, B, C] and selected [B, B2]
     * give 1; selected [X] gives 0.
     */
    private int indexOfSelected(final List<FilterOption> unpackedSelectFilters, final List<FilterOption> parentFilterOptions) {
        int indexOfSelected = 0;

        if (CollectionUtils.isNotEmpty(unpackedSelectFilters)) {
            for (final FilterOption possibleFilterOption : parentFilterOptions) {
                if (unpackedSelectFilters.contains(possibleFilterOption)) {
                    indexOfSelected = parentFilterOptions.indexOf(possibleFilterOption);
                    break;
                }
            }
        }

        return indexOfSelected;
    }

    /**
     * Used for both the restore path and the parent-change path; shouldStoreDefaultSelection
     * decides whether the computed child index is written to the adapter before the user touches
     * the second spinner.
     */
    private void bindSecondSpinner(final FilterOption parentOption, final List<FilterOption> unpackedSelectedFilters, final boolean shouldStoreDefaultSelection) {
        final ArrayList<FilterOption> childFilterOptions = parentOption.getChildren();
        final int indexOfSelected = indexOfSelected(unpackedSelectedFilters, childFilterOptions);

        if (shouldStoreDefaultSelection) {
            selectSecondOption(parentOption, childFilterOptions, indexOfSelected);
        }

        secondSpinner.setAdapter(new FilterSpinnerAdapter(itemView.getContext(), childFilterOptions));
        // Drops the previous listener, which still holds the old parent and child list, so the
        // programmatic selection below cannot reach it.
        secondSpinner.setOnItemSelectedListener(null);
        secondSpinner.setSelection(indexOfSelected, false);
        secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                selectSecondOption(parentOption, childFilterOptions, position);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    /**
     * Replaces the section's selection with exactly two entries, parent first, then the child at
     * position.
     */
    private void selectSecondOption(final FilterOption parentOption, final ArrayList<FilterOption> childFilterOptions, final int position) {
        final FilterOption secondSelected = childFilterOptions.get(position);
        final List<FilterOption> newSelections = CollectionUtils.listOf(parentOption, secondSelected);
        filtersAdapter.setSelectedOptions(filterSection, newSelections);
        filtersAdapter.onFiltersChanged(false);
    }

    @Override
    protected boolean isSelectable(final int item) {
        // Every item in this row can be selected.
        return true;
    }
}
