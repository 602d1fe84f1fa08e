/*
 * Holds the main screen's page container and two tab buttons, which the subclass supplies through
 * the constructor.
 */
package com.cyrevex.diy.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for R.layout.activity_main: the page container and the two bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A ViewPager2, so it needs an adapter set in code before it shows pages.
   */
  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  /**
   * Views are passed by position. rbMy and rbOne share a type, so swapping them would still
   * compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
  }
}
