/*
 * Base binding for a colour swatch item. It exposes a CicleView that shows the colour and a plain
 * View used as the selection marker, and it holds the bindable SimpleRecycleItemModel. An
 * implementation subclass supplies the model setter; the getter returns the stored model, which
 * may be null. The inflate and bind factories create or attach a binding for the item layout. Each
 * overload without a component argument delegates with DataBindingUtil's default component.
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

import com.cyrevex.diy.R;
import com.cyrevex.diy.ui.adapter.SimpleRecycleItemModel;
import com.cyrevex.diy.widget.view.CicleView;

public abstract class ItemMattingColorChooserBinding extends ViewDataBinding {
  @NonNull
  public final CicleView cicleItem;

  @NonNull
  public final View view;

  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  protected ItemMattingColorChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CicleView cicleItem, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleItem = cicleItem;
    this.view = view;
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel SimpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  @NonNull
  public static ItemMattingColorChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMattingColorChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: with false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMattingColorChooserBinding>inflateInternal(inflater, R.layout.item_matting_color_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMattingColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMattingColorChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the view is returned detached.
    return ViewDataBinding.<ItemMattingColorChooserBinding>inflateInternal(inflater, R.layout.item_matting_color_chooser, null, false, component);
  }

  public static ItemMattingColorChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMattingColorChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the runtime maps the layout
    // id to this binding type.
    return (ItemMattingColorChooserBinding)bind(component, view, R.layout.item_matting_color_chooser);
  }
}
