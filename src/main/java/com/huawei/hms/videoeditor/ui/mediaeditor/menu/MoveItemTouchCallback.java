/*
 * ItemTouchHelper callback that turns drags into adapter moves. On each drag step it reports the
 * source and target adapter positions to the MoveAdapter, and the list is reordered through that
 * adapter. It also fades items by swipe offset.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.adapter.MoveAdapter;

/**
 * Lets list items be dragged in all four directions.
 */
public class MoveItemTouchCallback extends ItemTouchHelper.Callback {

    private MoveAdapter adapter;

    public MoveItemTouchCallback(MoveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so these flags never enable swiping.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The item fades as it is swiped: alpha is 1 minus the horizontal offset divided by the
        // item width. On a 200 px wide item, a 50 px offset gives 0.75.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            final float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }
    }

    @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was accepted.
        return true;
    }

    @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
