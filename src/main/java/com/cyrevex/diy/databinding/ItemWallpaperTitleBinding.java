/*
 * Holds the image and title view references and one bindable SimpleRecycleItemModel for a subclass
 * to map and apply. The subclass implements setSimpleItemModel, which stores into the protected
 * field and schedules a rebind. getSimpleItemModel returns that field as stored, null until set.
 */
package com.cyrevex.diy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.ui.adapter.SimpleRecycleItemModel;

/**
 * Binding for R.layout.item_wallpaper_title, a category tile: the category's image and name.
 */
public abstract class ItemWallpaperTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUrl;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written directly by the subclass setter and read during its bind.
   */
  @Bindable
  protected SimpleRecycleItemModel mSimpleItemModel;

  protected ItemWallpaperTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUrl, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrl = ivUrl;
    this.tvTitle = tvTitle;
  }

  public abstract void setSimpleItemModel(@Nullable SimpleRecycleItemModel SimpleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleItemModel() {
    return mSimpleItemModel;
  }
}
