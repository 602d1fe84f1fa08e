package mydemo.pos.cropbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap with a full-width crop box over it; dragging moves the box edge (top or bottom)
 * nearest to the finger.
 */
public class CropImageView extends AppCompatImageView {

    private final Paint paint = new Paint();
    private int bitmapWidth, bitmapHeight;
    /**
     * Rows in the bitmap's pixels. A drag keeps top below bottom by at least one row.
     */
    private int top, bottom;
    private boolean draggingTop;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66FF6E8A);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmapWidth = bm == null ? 0 : bm.getWidth();
        bitmapHeight = bm == null ? 0 : bm.getHeight();
        // Starts on the lower quarter, where a subtitle line usually is.
        top = bitmapHeight * 3 / 4;
        // Example: a 1000 px tall bitmap starts with rows 750 to 1000.
        bottom = bitmapHeight;
    }

    /** The box in the bitmap's pixels: {left, top, bottom, right}; rows top to bottom are kept. */
    public int[] getCropBox() {
        return new int[]{0, top, bottom, bitmapWidth};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        // Padding is removed first because the image matrix maps bitmap pixels into the area
        // inside the padding; onDraw applies the same two steps forward.
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        // Clamped, so dragging past an edge stops at row 0 or at bitmapHeight.
        int y = Math.max(0, Math.min(bitmapHeight, Math.round(p[1])));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The nearer edge is chosen at touch-down, and a tie picks bottom.
            draggingTop = Math.abs(y - top) < Math.abs(y - bottom);
        } else if (draggingTop) {
            top = Math.min(y, bottom - 1);
        } else {
            bottom = Math.max(y, top + 1);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        canvas.drawRect(0, top, bitmapWidth, bottom, paint);
        canvas.restore();
    }
}
