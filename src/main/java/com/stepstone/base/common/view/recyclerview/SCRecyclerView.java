/*
 * RecyclerView that swaps its visibility with an optional empty view depending on the adapter's
 * item count. A single data observer moves to each new adapter in setAdapter and swapAdapter and
 * rechecks the count on change, insert and remove; setEmptyView and adapter replacement recheck it
 * directly.
 */
package com.stepstone.base.common.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SCRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Only full changes, insertions and removals trigger a recheck; range-change and move events
     * keep the count the same and are not overridden.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyState(SCRecyclerView.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyState(SCRecyclerView.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyState(SCRecyclerView.this);
        }
    };

    public SCRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SCRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SCRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static void updateEmptyState(SCRecyclerView recyclerView) {
        recyclerView.updateEmptyState();
    }

    private void updateEmptyState() {
        // Without an empty view or an adapter nothing is touched, so the list keeps whatever
        // visibility it had.
        if ((emptyView == null) || (getAdapter() == null)) {
            return;
        }

        // With 3 items the empty view is GONE and the list VISIBLE; with 0 items the two swap.
        if (getAdapter().getItemCount() > 0) {
            emptyView.setVisibility(GONE);
            setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(VISIBLE);
            setVisibility(GONE);
        }
    }

    private void registerDataObserver(Adapter adapter) {
        // This runs before super.setAdapter or super.swapAdapter, so getAdapter still returns the
        // old adapter, which lets the observer be detached from it.
        final Adapter currentAdapter = getAdapter();

        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        registerDataObserver(adapter);
        super.setAdapter(adapter);
        // Runs after super.setAdapter, so the check counts the new adapter's items.
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        // The replaced empty view is hidden so it is not left showing next to the new one.
        if (this.emptyView != null) {
            this.emptyView.setVisibility(GONE);
        }

        this.emptyView = emptyView;
        updateEmptyState();
    }

    @Override
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        registerDataObserver(adapter);
        super.swapAdapter(adapter, removeAndRecycleExistingViews);
        updateEmptyState();
    }
}
