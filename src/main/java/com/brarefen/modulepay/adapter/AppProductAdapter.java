/*
 * Renders each product as a card and gives a highlighted background and a visible top badge to the
 * card whose vip_type equals the selected type. For types 1, 2 and 3 it also shows a per-day
 * price, taking the periods as 30, 90 and 365 days.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.AppProductInfo;

import java.util.List;

/**
 * 商品adapter
 */
public class AppProductAdapter extends BaseRecylerAdapter<AppProductInfo> {

    /**
     * Starts at 1 until setSelectType is called with another type.
     */
    private int current_select_vip_type = 1;
    private Context mContext;

    public AppProductAdapter(Context context, List<AppProductInfo> datas, @LayoutRes int
            layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    public void setSelectType(int select_type) {
        this.current_select_vip_type = select_type;
        // Rebinds every item so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo item = mDatas.get(position);
        LinearLayout llItem = holder.getLinearLayout(R.id.llItem);

        if (current_select_vip_type == item.getVip_type()) {
            llItem.setBackgroundResource(R.mipmap.vip_type_select);
            holder.getView(R.id.clTop).setVisibility(View.VISIBLE);
        } else {
            llItem.setBackgroundResource(R.mipmap.vip_type_normal);
            // INVISIBLE rather than GONE keeps the badge's space, so highlighted and plain cards
            // keep the same layout.
            holder.getView(R.id.clTop).setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tvPayType, item.getProduct_name());
        holder.setText(R.id.tvOriginal, "原价：￥" + item.getOriginal_price());
        holder.setText(R.id.tvPrice, "￥" + item.getPrice());
        String pingjunText = "";
        if (item.getVip_type() == 1) {
            // A price of 30 over 30 days gives "低至￥1.00/天". The format rounds to two decimals, so
            // 45/90 shows 0.50.
            double pingjunjiage = item.getPrice() / 30.0;
            pingjunText = String.format("低至￥%.2f/天", pingjunjiage);
        } else if (item.getVip_type() == 2) {
            double pingjunjiage = item.getPrice() / 90.0;
            pingjunText = String.format("低至￥%.2f/天", pingjunjiage);
        } else if (item.getVip_type() == 3) {
            double pingjunjiage = item.getPrice() / 365.0;
            pingjunText = String.format("低至￥%.2f/天", pingjunjiage);
        } else {
            // Any type other than 1, 2 or 3 gets this fixed text instead of a per-day price.
            pingjunText = "超值优惠";
        }
        holder.setText(R.id.tvPingjun, pingjunText);
    }
}
