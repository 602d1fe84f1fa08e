/*
 * Holds the product list view, which the subclass supplies through the constructor.
 */
package com.cyrevex.diy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_vip: the product list.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * It needs a layout manager and an adapter set in code before it shows anything.
   */
  @NonNull
  public final RecyclerView rvContent;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
