/*
 * Fills each row from one AppProductInfo. The caller passes in the row layout, and the base
 * adapter holds the data list.
 */
package com.cyrevex.diy.ui.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.cyrevex.diy.databinding.CellVipInfoBinding;
import com.cyrevex.diy.entitys.AppProductInfo;

import java.util.List;

/**
 * VIP products, one cell_vip_info row each.
 */
public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    public VipInfoAdapter(Context context, List<AppProductInfo> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo item = mDatas.get(position);
        // Binds the existing row view on each call rather than keeping the binding in the holder.
        // The layout passed in must contain cell_vip_info's views, or bind cannot find them.
        CellVipInfoBinding binding = CellVipInfoBinding.bind(holder.itemView);
        binding.TvNameValue.setText(item.getProduct_name());
        // The VIP type and the id are shown as raw numbers.
        binding.TvVipTypeValue.setText(String.valueOf(item.getVip_type()));
        // Float text always has a decimal part, so for example 19.9f shows as ¥19.9 and 30f as
        // ¥30.0.
        binding.TvOriginalPriceeValue.setText("￥" + item.getOriginal_price());
        binding.TvPriceeValue.setText("￥" + item.getPrice());
        binding.tvIdValue.setText(String.valueOf(item.getId()));
    }
}
