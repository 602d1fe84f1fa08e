/*
 * Data-binding mapper for one layout, activity_pay_vip. For any other layout id it returns null,
 * so the merged mapper can ask its other mappers. getLayoutId maps the layout's root tag back to
 * the id. The multi-view form maps nothing, and BR id 0 is named "_all".
 */
package com.brarefen.modulepay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.modulepay.databinding.ActivityVipBindingImpl;

/**
 * Mapper of the pay module: its one binding layout, activity_pay_vip.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_pay_vip) {
      return null;
    }
    // The root tag must be exactly "layout/activity_pay_vip_0". A missing tag throws
    // RuntimeException, and any other tag throws IllegalArgumentException.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/activity_pay_vip_0".equals(tag)) {
      return new ActivityVipBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_pay_vip is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the lookup above: any unknown tag gives 0.
    return "layout/activity_pay_vip_0".equals(tag) ? R.layout.activity_pay_vip : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
