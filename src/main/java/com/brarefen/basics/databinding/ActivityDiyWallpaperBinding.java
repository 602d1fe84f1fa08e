/*
 * Holds typed references to the activity_diy_wallpaper views and three bindable variables: an int
 * array and two listeners. The views are a custom ImageEditorView, four image views, five radio
 * buttons in a radio group, and an included title bar. Static factories inflate the layout, or
 * attach to an existing root, through ViewDataBinding, which returns a concrete subclass. That
 * subclass implements the three abstract setters, so storing a value also marks it for rebinding.
 * The getters here only return the stored field, which is null until set.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;
import com.brarefen.basics.widget.view.sticker.ImageEditorView;

public abstract class ActivityDiyWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final RadioButton radioBtnFive;

  @NonNull
  public final RadioButton radioBtnFour;

  @NonNull
  public final RadioButton radioBtnOne;

  @NonNull
  public final RadioButton radioBtnThree;

  @NonNull
  public final RadioButton radioBtnTwo;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * getDiyRes returns this same array reference. A caller who edits its entries changes what the
   * next pass reads without marking anything for rebinding.
   */
  @Bindable
  protected int[] mDiyRes;

  /**
   * A single listener instance, set through setOnCheckedChangeListener so the change is marked for
   * the next bind pass.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDiyWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle, AppCompatImageView ivFour,
      AppCompatImageView ivOne, AppCompatImageView ivThree, AppCompatImageView ivTwo,
      RadioButton radioBtnFive, RadioButton radioBtnFour, RadioButton radioBtnOne,
      RadioButton radioBtnThree, RadioButton radioBtnTwo, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.radioBtnFive = radioBtnFive;
    this.radioBtnFour = radioBtnFour;
    this.radioBtnOne = radioBtnOne;
    this.radioBtnThree = radioBtnThree;
    this.radioBtnTwo = radioBtnTwo;
    this.radioGroup = radioGroup;
  }

  /**
   * Abstract so the implementing binding can flag this variable as changed before requesting a
   * bind pass.
   */
  public abstract void setDiyRes(@Nullable int[] diyRes);

  @Nullable
  public int[] getDiyRes() {
    return mDiyRes;
  }

  public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_diy_wallpaper under the given root and returns the binding
    // built for it.
    return ViewDataBinding.<ActivityDiyWallpaperBinding>inflateInternal(inflater, R.layout.activity_diy_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyWallpaperBinding>inflateInternal(inflater, R.layout.activity_diy_wallpaper, null, false, component);
  }

  public static ActivityDiyWallpaperBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_diy_wallpaper layout; the binding wraps
    // that hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ActivityDiyWallpaperBinding)bind(component, view, R.layout.activity_diy_wallpaper);
  }
}
