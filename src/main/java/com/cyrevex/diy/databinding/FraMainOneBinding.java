/*
 * Exposes five non-null view references and one bindable click listener for a subclass to fill in.
 * The subclass maps the views and passes them to this constructor. It also implements
 * setOnClickListener, which stores into mOnClickListener and schedules a rebind.
 * getOnClickListener returns the stored field as is, which is null until set.
 */
package com.cyrevex.diy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_one: the DIY and video buttons (onClickListener), the category
 * grid, its empty text and the express container.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RecyclerView rvOneBottomShow;

  @NonNull
  public final TextView tvIsNull;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, AppCompatImageView imageView, AppCompatImageView imageView2,
      RecyclerView rvOneBottomShow, TextView tvIsNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.rvOneBottomShow = rvOneBottomShow;
    this.tvIsNull = tvIsNull;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
