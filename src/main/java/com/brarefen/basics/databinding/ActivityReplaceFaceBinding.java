/*
 * Declares typed handles for the replace-face layout: an ImageEditorView, the included title bar
 * binding and four image views. It also declares two bindable variables, an int array of image
 * resource ids and a click listener. The static inflate and bind methods hand
 * R.layout.activity_replace_face to the data-binding library and return the subclass it creates.
 * The setters are abstract so the subclass can flag the change and schedule a rebind; the getters
 * read the stored fields back.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;
import com.brarefen.basics.widget.view.sticker.ImageEditorView;

public abstract class ActivityReplaceFaceBinding extends ViewDataBinding {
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

  /**
   * The subclass reads positions 0 to 3 of this array, one entry per image view; a null array is
   * kept as null.
   */
  @Bindable
  protected int[] mDiyRes;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityReplaceFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle,
      AppCompatImageView ivFour, AppCompatImageView ivOne, AppCompatImageView ivThree,
      AppCompatImageView ivTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  /**
   * The implementation stores the array reference, so later edits to its contents show only when a
   * setter or invalidation triggers a rebind.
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

  /**
   * attachToRoot true adds the inflated root to root; false only uses root for layout params.
   */
  @NonNull
  public static ActivityReplaceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplaceFaceBinding>inflateInternal(inflater, R.layout.activity_replace_face, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the root comes back unattached.
   */
  @NonNull
  public static ActivityReplaceFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplaceFaceBinding>inflateInternal(inflater, R.layout.activity_replace_face, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_replace_face; the cast relies on that layout.
   */
  public static ActivityReplaceFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplaceFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReplaceFaceBinding)bind(component, view, R.layout.activity_replace_face);
  }
}
