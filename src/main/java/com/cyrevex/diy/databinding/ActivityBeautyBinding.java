/*
 * Abstract binding for the activity_beauty layout: it exposes the layout's views as final fields
 * and holds two bindable listener variables, with static inflate and bind entry points. The
 * setters are abstract, so the concrete subclass stores each listener and schedules the rebind
 * that attaches it to the views. The getters return only the stored value.
 */
package com.cyrevex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBeautyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageEditor;

  /**
   * A binding for the included title bar layout, not a view; its title texts and listener are set
   * through it.
   */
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
   * Applied to seekBar on the next rebind; stays null until its setter is called.
   */
  @Bindable
  protected SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;

  /**
   * A single listener that the subclass hands to the title bar include and to all four option text
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields to track for change
   * callbacks.
   */
  protected ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageEditor, IncludeTitlebarBinding includeTitle, SeekBar seekBar,
      AppCompatTextView tvBeautyType, AppCompatTextView tvBigeyes, AppCompatTextView tvBuffing,
      AppCompatTextView tvLift, AppCompatTextView tvWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.seekBar = seekBar;
    this.tvBeautyType = tvBeautyType;
    this.tvBigeyes = tvBigeyes;
    this.tvBuffing = tvBuffing;
    this.tvLift = tvLift;
    this.tvWhite = tvWhite;
  }

  public abstract void setOnSeekBarChangeListener(
      @Nullable SeekBar.OnSeekBarChangeListener onSeekBarChangeListener);

  @Nullable
  public SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener() {
    return mOnSeekBarChangeListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; the given component and the activity_beauty layout id go to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, com.cyrevex.diy.R.layout.activity_beauty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, com.cyrevex.diy.R.layout.activity_beauty, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_beauty instead of inflating a new one.
   */
  public static ActivityBeautyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeautyBinding)bind(component, view, com.cyrevex.diy.R.layout.activity_beauty);
  }
}
