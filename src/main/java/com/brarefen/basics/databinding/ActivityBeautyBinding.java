/*
 * Holds typed references to the views of the activity_beauty layout, including an included
 * title-bar binding, and two bindable listener variables. It also offers static factories that
 * either inflate that layout or attach to an already inflated root. Both kinds of factory hand off
 * to ViewDataBinding, which returns a concrete subclass. That subclass implements the two abstract
 * setters, so storing a listener also marks it for the next bind pass. The getters here only
 * return the stored field, which stays null until a setter runs.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class ActivityBeautyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageEditor;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvBeautyType;

  @NonNull
  public final AppCompatTextView tvBigeyes;

  @NonNull
  public final AppCompatTextView tvBuffing;

  @NonNull
  public final AppCompatTextView tvLift;

  @NonNull
  public final AppCompatTextView tvWhite;

  /**
   * Read during the subclass's bind pass; assign it only through setOnSeekBarChangeListener so the
   * change is marked for rebinding.
   */
  @Bindable
  protected SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView imageEditor, IncludeTitlebarBinding includeTitle,
      SeekBar seekBar, AppCompatTextView tvBeautyType, AppCompatTextView tvBigeyes,
      AppCompatTextView tvBuffing, AppCompatTextView tvLift, AppCompatTextView tvWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.seekBar = seekBar;
    this.tvBeautyType = tvBeautyType;
    this.tvBigeyes = tvBigeyes;
    this.tvBuffing = tvBuffing;
    this.tvLift = tvLift;
    this.tvWhite = tvWhite;
  }

  /**
   * Abstract so the subclass can flag this variable as changed, not just store it, before
   * requesting a bind pass.
   */
  public abstract void setOnSeekBarChangeListener(@Nullable SeekBar.OnSeekBarChangeListener onSeekBarChangeListener);

  @Nullable
  public SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener() {
    return mOnSeekBarChangeListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, null, false, component);
  }

  public static ActivityBeautyBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_beauty layout; the binding wraps that
    // existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ActivityBeautyBinding)bind(component, view, R.layout.activity_beauty);
  }
}
