/*
 * Holds the splash screen's container view, which the subclass supplies through the constructor.
 */
package com.cyrevex.diy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_launcher: the container the splash is shown in.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * The FrameLayout the splash content is placed into.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
