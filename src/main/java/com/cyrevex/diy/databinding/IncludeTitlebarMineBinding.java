/*
 * Base binding for the title-bar layout. It exposes the four views that have ids and holds three
 * bindable values: a title text, a click listener and a right-side title text. Its static
 * factories either inflate the layout or attach to a view that is already inflated. An
 * implementation subclass supplies the abstract setters, while the getters here just return the
 * stored fields. Each factory without a component argument forwards to its counterpart with
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind, keyed by the
 * layout resource.
 */
package com.cyrevex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class IncludeTitlebarMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView tvTitleRight;

  /**
   * The implementation subclass writes these fields and later reads them when it binds; they are
   * protected for that reason, and the getters below simply return them.
   */
  @Bindable
  protected String mTitleStr;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitleStrRight;

  protected IncludeTitlebarMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftBack, StatusBarView statusBar, AppCompatTextView tvTitle,
      AppCompatImageView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setTitleStr(@Nullable String TitleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleStrRight(@Nullable String TitleStrRight);

  @Nullable
  public String getTitleStrRight() {
    return mTitleStrRight;
  }

  @NonNull
  public static IncludeTitlebarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime with this layout id; with attachToRoot false the
    // parent only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<IncludeTitlebarMineBinding>inflateInternal(inflater, R.layout.include_titlebar_mine, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitlebarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitlebarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached anywhere and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<IncludeTitlebarMineBinding>inflateInternal(inflater, R.layout.include_titlebar_mine, null, false, component);
  }

  public static IncludeTitlebarMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitlebarMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the runtime mapping this
    // layout id to this binding type.
    return (IncludeTitlebarMineBinding)bind(component, view, R.layout.include_titlebar_mine);
  }
}
