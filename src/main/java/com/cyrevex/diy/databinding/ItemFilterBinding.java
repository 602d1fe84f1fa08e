/*
 * Base binding for a filter list item. It exposes the image view with id iv_filter and holds the
 * bindable SimpleRecycleItemModel, whose getter may return null. Its inflate and bind factories
 * are tied to the item layout, and each overload without a component argument passes
 * DataBindingUtil's default component to its counterpart. The model setter is left to an
 * implementation subclass.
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
import com.cyrevex.diy.ui.adapter.SimpleRecycleItemModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFilter;

  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel SimpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the item layout id; with attachToRoot false the parent only supplies layout parameters,
    // as with LayoutInflater.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from the item layout instead of inflating a
    // new one.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
