/*
 * Holds references to the pay screen's views that carry ids, so code can reach them without
 * findViewById. A subclass passes the views to the protected constructor, which stores them once
 * in final fields. Callers then read the fields, for example to fill rvPayProduct with products or
 * to set the text of tvVipStatus.
 */
package com.brarefen.modulepay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_pay_vip: the VIP status, the product grid and the pay button.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip1;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout clzhifu;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadVipTag;

  /**
   * This field is a ConstraintLayout even though its name says linearLayout, so treat it as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RecyclerView rvPayProduct;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv1;

  /**
   * This field is a LinearLayout, not a TextView, so it can hold children but has no setText.
   */
  @NonNull
  public final LinearLayout tvAliPay;

  @NonNull
  public final TextView tvHuitaocan;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * The subclass passes views by position. Many of them share a type (ConstraintLayout, ImageView,
   * TextView), so reordering these parameters would still compile but put views in the wrong
   * fields.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip1, ConstraintLayout clbottom, ConstraintLayout clzhifu,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView ivBack, ImageView ivHeadVipTag,
      ConstraintLayout linearLayout2, RecyclerView rvPayProduct, TextView textView,
      TextView textView2, TextView tv1, LinearLayout tvAliPay, TextView tvHuitaocan,
      TextView tvPayDetail, TextView tvVipStatus) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip1 = clVip1;
    this.clbottom = clbottom;
    this.clzhifu = clzhifu;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.ivBack = ivBack;
    this.ivHeadVipTag = ivHeadVipTag;
    this.linearLayout2 = linearLayout2;
    this.rvPayProduct = rvPayProduct;
    this.textView = textView;
    this.textView2 = textView2;
    this.tv1 = tv1;
    this.tvAliPay = tvAliPay;
    this.tvHuitaocan = tvHuitaocan;
    this.tvPayDetail = tvPayDetail;
    this.tvVipStatus = tvVipStatus;
  }
}
