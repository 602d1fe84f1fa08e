/*
 * Base binding for a wallpaper list item. It exposes the image view ivUrl and holds the bindable
 * WallpaperInfo, whose getter returns the stored value and may return null. The abstract setter is
 * left to a subclass. The static inflate and bind factories create a binding for the item layout
 * or attach one to an inflated view. Each overload without a component argument delegates to its
 * counterpart with DataBindingUtil's default component.
 */
package com.cyrevex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.R;
import com.cyrevex.diy.bean.WallpaperInfo;

public abstract class ItemWallpaperInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUrl;

  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  protected ItemWallpaperInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrl = ivUrl;
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo WallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    return mWallpaperInfo;
  }

  @NonNull
  public static ItemWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemWallpaperInfoBinding>inflateInternal(inflater, R.layout.item_wallpaper_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, with no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemWallpaperInfoBinding>inflateInternal(inflater, R.layout.item_wallpaper_info, null, false, component);
  }

  public static ItemWallpaperInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (ItemWallpaperInfoBinding)bind(component, view, R.layout.item_wallpaper_info);
  }
}
