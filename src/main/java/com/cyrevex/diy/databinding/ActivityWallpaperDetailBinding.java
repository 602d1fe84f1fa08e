/*
 * Abstract data-binding base for the wallpaper detail layout. It exposes view references for the
 * photo card, the included title bar, the image and the collect and download texts, plus two
 * bindable inputs: a click listener and a WallpaperInfo. Their setters are abstract and are
 * implemented by ActivityWallpaperDetailBindingImpl. Each static inflate and bind overload
 * delegates to ViewDataBinding with R.layout.activity_wallpaper_detail and uses the default
 * component when none is given.
 */
package com.cyrevex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.R;
import com.cyrevex.diy.bean.WallpaperInfo;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhotoShow;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivUrl;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvDownload;

  /**
   * Readable through the getters, but written only through the abstract setters, so that the
   * subclass can mark the value dirty and schedule a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPhotoShow, IncludeTitlebarBinding includeTitle,
      AppCompatImageView ivUrl, AppCompatTextView tvCollect, AppCompatTextView tvDownload) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 1,
    // for the included title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhotoShow = cvPhotoShow;
    this.includeTitle = includeTitle;
    this.ivUrl = ivUrl;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo WallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    return mWallpaperInfo;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching the result only if attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, null, false, component);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated. The cast assumes the view came from
    // activity_wallpaper_detail.
    return (ActivityWallpaperDetailBinding)bind(component, view, R.layout.activity_wallpaper_detail);
  }
}
