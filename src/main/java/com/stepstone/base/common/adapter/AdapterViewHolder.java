/*
 * A final field holds the row view, set once by the constructor.
 */
package com.stepstone.base.common.adapter;

/**
 * Holds the row view of a list adapter, kept in the row's tag between recycles.
 */
public class AdapterViewHolder<V> {

    public final V view;

    public AdapterViewHolder(V view) {
        this.view = view;
    }
}
