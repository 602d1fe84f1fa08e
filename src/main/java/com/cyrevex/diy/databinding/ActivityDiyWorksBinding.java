/*
 * Exposes the views of the finished-work screen and one bindable variable, the click listener.
 * Setting the listener through the abstract setter makes the subclass attach it to all three
 * buttons on the next rebind.
 */
package com.cyrevex.diy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_diy_works: the finished picture and its back, share and save
 * buttons, which all take onClickListener.
 */
public abstract class ActivityDiyWorksBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any editor-specific calls need a cast.
   */
  @NonNull
  public final View imageEditorWork;

  @NonNull
  public final AppCompatImageView ivSavePhoto;

  @NonNull
  public final AppCompatImageView ivSharePhoto;

  @NonNull
  public final AppCompatImageView ivTitleBackWork;

  /**
   * Stored by the subclass's setter. It stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDiyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageEditorWork, AppCompatImageView ivSavePhoto, AppCompatImageView ivSharePhoto,
      AppCompatImageView ivTitleBackWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditorWork = imageEditorWork;
    this.ivSavePhoto = ivSavePhoto;
    this.ivSharePhoto = ivSharePhoto;
    this.ivTitleBackWork = ivTitleBackWork;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so it is not attached
   * to the buttons immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
