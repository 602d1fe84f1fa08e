/*
 * Declares the typed view handles for the matting layout and the click-listener variable that a
 * concrete subclass binds to them. Every static inflate and bind method passes
 * R.layout.activity_matting to the data-binding library, so callers get back an instance whose
 * public final fields already point at the layout's views. setOnClickListener is abstract so the
 * subclass can mark itself dirty and schedule a rebind. The getter only reads the stored field.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;

public abstract class ActivityMattingBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included title bar layout rather than a plain view, so its own
   * variables can be set through it.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivMatting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton tvBack;

  @NonNull
  public final AppCompatButton tvEdit;

  @NonNull
  public final AppCompatTextView tvTm;

  /**
   * Holds the last value passed to setOnClickListener; the getter returns it unchanged, including
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivMatting, RecyclerView recyclerView,
      AppCompatButton tvBack, AppCompatButton tvEdit, AppCompatTextView tvTm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivMatting = ivMatting;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvEdit = tvEdit;
    this.tvTm = tvTm;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or only takes its layout params from it.
   */
  @NonNull
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMattingBinding>inflateInternal(inflater, R.layout.activity_matting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMattingBinding>inflateInternal(inflater, R.layout.activity_matting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from activity_matting.
   */
  public static ActivityMattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMattingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMattingBinding)bind(component, view, R.layout.activity_matting);
  }
}
