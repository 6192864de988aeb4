/*
 * Extension helpers that attach scroll-end and retry-button callbacks to result-list views.
 */
package com.stepstone.feature.resultlist.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.component.SCRetryComponent
import scrolling.LastPositionScrollListener

/**
 * Does nothing unless the layout manager is a LinearLayoutManager, because the safe cast otherwise
 * yields null.
 */
fun RecyclerView.addScrollEndListener(task: () -> Unit) {
    (this.layoutManager as? LinearLayoutManager)?.let { lm ->
        addOnScrollListener(LastPositionScrollListener(lm) { task() })
    }
}

fun SCRetryComponent.setRetryClickListener(onClickListener: View.OnClickListener) {
    setOnRetryButtonDebouncingClickListener { onClickListener.onClick(it) }
}
