/*
 * Gives every row the same margin on all four sides, with the dp value from the constructor turned
 * into pixels for the screen's density.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space, in dp, on every side of each row.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For example, padding 8 on a density of 2.75 rounds to 22 px. Two neighbouring rows each
        // add their own margin, so the gap between them is 44 px.
        int px = Math.round(padding * view.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
