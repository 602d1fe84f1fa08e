/*
 * Fills a circle centred in the view, taking its colour and radius from the Cicle_View styleable
 * attributes or from setColor.
 */
package com.cyrevex.diy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyrevex.diy.R;

public class CicleView extends View {

    private Paint paint;
    /**
     * White and 10 px are the values kept when the layout gives no attribute.
     */
    private int mColor=Color.WHITE;
    private int radius=10;

    /**
     * 只要View有三个参数的构造方法，在布局文件里面使用style设置style_name，
     * 第三个参数才会启动
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public CicleView(Context context) {
        this(context,null);
        init(context,null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        init(context,attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {

        //更改当前view所依附的view 关闭硬件加速
        if (android.os.Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //得到咱们自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        //通过id取相应的属性，第二个参数我们只需要传一个int类型defaultValues，默认的值，这个值传空的时候还是会用默认值的
        mColor = typedArray.getColor(0,mColor);
        radius = typedArray.getDimensionPixelOffset(1,radius);
        //释放资源
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // A new anti-aliased Paint is made on every draw. The FILL style ignores the stroke cap
        // and width set below.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置画笔的端点类型
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        //设置线的宽度和样式
        paint.setStrokeWidth(8);
        // The centre uses integer division, so a width of 101 puts it at x 50. A radius larger
        // than half the size is clipped at the view's edges.
        canvas.drawCircle(getWidth() / 2, getHeight()/ 2,radius,paint);
    }

    public void setColor(int color) {
      // invalidate only schedules a redraw, and the new colour takes effect on the next draw.
      this.mColor=color;
    //invalidate() 这  个方法是随时调用，OnDraw() 调用是由系统决定
    invalidate();
    }
}
