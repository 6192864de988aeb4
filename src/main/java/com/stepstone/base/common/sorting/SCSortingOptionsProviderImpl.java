/*
 * Supplies a fixed list of sorting choices: relevance first, then date, both descending.
 */
package com.stepstone.base.common.sorting;

import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

import sorting.SortingOption;
import sorting.SortingOptionsProvider;

@Singleton
public class SCSortingOptionsProviderImpl implements SortingOptionsProvider {

    /**
     * Arrays.asList gives a fixed-size list shared by every caller, so add or remove on the
     * returned list throws UnsupportedOperationException.
     */
    private static final List<SortingOption> sortingOptions = Arrays.asList(
            SortingOption.RELEVANCE_DESCENDING,
            SortingOption.DATE_DESCENDING
    );

    @Override
    public List<SortingOption> getSortingOptions() {
        return sortingOptions;
    }
}
