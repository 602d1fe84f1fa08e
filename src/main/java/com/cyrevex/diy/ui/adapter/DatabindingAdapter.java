package com.cyrevex.diy.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

/**
 * Binding adapters the layouts use.
 */
public class DatabindingAdapter {

    public static class DrawableBindingAdapter {
        /**
         * Sizes the view's top compound drawable to width x height dp.
         */
        @BindingAdapter({"drawableTopWidth", "drawableTopHeight"})
        public static void drawableTop(TextView view, int width, int height) {
            // Index 1 of getCompoundDrawables is the top drawable. This variant only resizes it;
            // with no top drawable, nothing happens.
            setTop(view, view.getCompoundDrawables()[1], width, height);
        }

        /**
         * Sets drawableRes as the view's top compound drawable, width x height dp.
         */
        @BindingAdapter({"drawableTop", "drawableTopWidth", "drawableTopHeight"})
        public static void drawableTop(TextView view, int drawableRes, int width, int height) {
            setTop(view, ContextCompat.getDrawable(view.getContext(), drawableRes), width, height);
        }

        /**
         * A null drawable leaves the view as it was. setCompoundDrawables uses the bounds set
         * here, so setBounds must come first.
         */
        private static void setTop(TextView view, Drawable drawable, int width, int height) {
            if (drawable == null) {
                return;
            }
            // Converts dp to pixels, e.g. 24 dp at density 3.0 gives 72 px.
            drawable.setBounds(0, 0, ConvertUtils.dp2px(width), ConvertUtils.dp2px(height));
            Drawable[] drawables = view.getCompoundDrawables();
            // Keeps the left, right and bottom drawables in place.
            view.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
        }
    }

    public static class ImgLoadBindingAdapter {
        /**
         * Loads the picture at url into the view.
         */
        @BindingAdapter("imgload")
        public static void imgload(ImageView view, String url) {
            // Ties the load to the view's context through Glide.with. A null url is passed on to
            // Glide as is.
            Glide.with(view.getContext()).load(url).into(view);
        }
    }
}
