/*
 * Declares the handles for the wallpaper-classes layout, the included title bar binding and a
 * RecyclerView. It also declares two bindable variables, a title string and a click listener. The
 * static inflate and bind methods pass R.layout.activity_wallpaper_classes to the data-binding
 * library. The setters are abstract so a subclass can record the change and schedule a rebind, and
 * the getters return the stored values, which are null until set.
 */
package com.cyrevex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevex.diy.R;

public abstract class ActivityWallpaperClassesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperClassesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarBinding includeTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether the inflated root is added
   * to root.
   */
  @NonNull
  public static ActivityWallpaperClassesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperClassesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperClassesBinding>inflateInternal(inflater, R.layout.activity_wallpaper_classes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the root is returned unattached.
   */
  @NonNull
  public static ActivityWallpaperClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperClassesBinding>inflateInternal(inflater, R.layout.activity_wallpaper_classes, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_wallpaper_classes; the cast assumes that layout.
   */
  public static ActivityWallpaperClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperClassesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperClassesBinding)bind(component, view, R.layout.activity_wallpaper_classes);
  }
}
