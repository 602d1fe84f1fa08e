/*
 * Draws stickers over the view's background and edits them by touch. stickers and matrices are
 * parallel lists: the bitmap at an index is drawn through the matrix at the same index, so both
 * must grow together. A finger down picks the topmost sticker under it, a one-finger move
 * translates that sticker's matrix, and a two-finger move scales it about the fingers' midpoint.
 */
package com.cyrevex.diy.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker canvas over its background: each added picture can be dragged with one finger and
 * scaled with two; the selected one shows a frame.
 */
public class ImageEditorView extends View {
    private final List<Bitmap> stickers = new ArrayList<>();
    private final List<Matrix> matrices = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into both lists. -1 means nothing is selected and no frame is drawn.
     */
    private int selected = -1;
    /**
     * Touch state between events: the last single-finger position, and the last gap between the
     * first two pointers.
     */
    private float lastX, lastY, lastDistance;

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    /**
     * Adds a sticker in the middle of the view, at most half its width, and selects it.
     */
    public void addImage(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Shrinks but never enlarges. In a 1000 px wide view an 800 px bitmap gets 500/800 =
        // 0.625, while a 300 px bitmap stays at 1. Call this after layout: at width 0 the scale is
        // 0 and the sticker cannot be seen.
        float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
        matrix.postScale(scale, scale);
        // Scale first, then translate, so the offset centres the scaled size. For example, 800 px
        // at 0.625 is 500 px wide and is placed at (1000 − 500) / 2 = 250.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        stickers.add(bitmap);
        matrices.add(matrix);
        selected = stickers.size() - 1;
        invalidate();
    }

    /**
     * Hides the selection frame, so it is not saved into the picture.
     */
    public void clearSelectState() {
        selected = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stickers.size(); i++) {
            // List order is drawing order, so later stickers cover earlier ones.
            canvas.drawBitmap(stickers.get(i), matrices.get(i), null);
        }
        if (selected >= 0) {
            canvas.drawRect(bounds(selected), framePaint);
        }
    }

    private RectF bounds(int i) {
        // Mapping the bitmap's rectangle through its matrix gives the sticker's box on screen,
        // which serves both the frame and the hit test.
        RectF rect = new RectF(0, 0, stickers.get(i).getWidth(), stickers.get(i).getHeight());
        matrices.get(i).mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Searching from the end lets the topmost sticker win where stickers overlap. A
                // tap on empty space leaves nothing selected.
                selected = -1;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (bounds(i).contains(event.getX(), event.getY())) {
                        selected = i;
                        break;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the starting gap so the first two-finger move scales relative to it.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected < 0) {
                    break;
                }
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    // Skips the first move when no gap is recorded, avoiding division by zero. For
                    // example, fingers going from 100 to 150 px apart give a scale of 1.5.
                    if (lastDistance > 0) {
                        float scale = distance / lastDistance;
                        matrices.get(selected).postScale(scale, scale,
                                (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                    // Saving the new gap makes each move scale from the previous event rather than
                    // from the gesture start.
                    lastDistance = distance;
                } else {
                    // Translates by the change in the first pointer's position since the last
                    // event.
                    matrices.get(selected).postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                // Updated on every move, scaling ones included, so a later drag continues from the
                // latest position instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Redraws after every event, and returning true keeps the rest of the gesture coming to
        // this view.
        invalidate();
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
