/*
 * DividerItemDecoration that keeps the divider spacing between rows but adds none after the final
 * item.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends DividerItemDecoration {

    public SpacingItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // No divider offset after the last item
        if(position == state.getItemCount() - 1){
            return;
        }

        super.getItemOffsets(outRect, view, parent, state);
    }

}
