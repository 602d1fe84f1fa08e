/*
 * Abstract binding for the activity_diy_wallpaper layout, exposing as final fields its image
 * editor, the title bar include, four image views, five radio buttons with their radio group, and
 * two plain views. Three bindable variables, an int array and two listeners, live in protected
 * fields. The abstract setters assign them and the getters read them back. The static inflate and
 * bind methods create or wrap the binding through the base ViewDataBinding helpers.
 */
package com.cyrevex.diy.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.widget.view.sticker.ImageEditorView;

public abstract class ActivityDiyWallpaperBinding extends ViewDataBinding {
  /**
   * The editor view from the sticker package; the binding only holds a reference to it.
   */
  @NonNull
  public final ImageEditorView imageEditor;

  /**
   * A binding for the included title bar layout, not a view; its own views and variables are
   * reached through it.
   */
  @NonNull
  public final IncludeTitlebarMineBinding includeTitle;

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

  /**
   * The group that contains the five radio buttons declared above.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * An int array variable; null until setDiyRes is called.
   */
  @Bindable
  protected int[] mDiyRes;

  /**
   * Click listener variable; null until its setter is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Checked-change listener variable for CompoundButton, the type that RadioButton extends; null
   * until set.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * The subclass passes views that it has already cast, and this constructor only stores them, so
   * a bad cast fails before this point.
   */
  protected ActivityDiyWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageEditorView imageEditor, IncludeTitlebarMineBinding includeTitle,
      AppCompatImageView ivFour, AppCompatImageView ivOne, AppCompatImageView ivThree,
      AppCompatImageView ivTwo, RadioButton radioBtnFive, RadioButton radioBtnFour,
      RadioButton radioBtnOne, RadioButton radioBtnThree, RadioButton radioBtnTwo,
      RadioGroup radioGroup, View view2, View view3) {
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
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The matching getter returns only the stored field; putting the value on the views is left to
   * the subclass's setter.
   */
  public abstract void setDiyRes(@Nullable int[] diyRes);

  @Nullable
  public int[] getDiyRes() {
    return mDiyRes;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; the given component and the activity_diy_wallpaper layout id go to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyWallpaperBinding>inflateInternal(inflater, com.cyrevex.diy.R.layout.activity_diy_wallpaper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyWallpaperBinding>inflateInternal(inflater, com.cyrevex.diy.R.layout.activity_diy_wallpaper, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_diy_wallpaper instead of inflating a new one.
   */
  public static ActivityDiyWallpaperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiyWallpaperBinding)bind(component, view, com.cyrevex.diy.R.layout.activity_diy_wallpaper);
  }
}
