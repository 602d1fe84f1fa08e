/*
 * Lists membership products in a vertical RecyclerView and, when one is tapped, opens
 * VipPayActivity with that product's vip type, id and price as intent extras. initView builds the
 * adapter with no data and wires the tap handler and layout. bindEvent then gives the adapter a
 * list built in code that holds one product, a monthly plan with id 1001 whose original and sale
 * price are both 18.00.
 */
package com.cyrevex.diy.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrevex.diy.R;
import com.cyrevex.diy.databinding.ActivityVipBinding;
import com.cyrevex.diy.entitys.AppProductInfo;
import com.cyrevex.diy.ui.adapter.VipInfoAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {
    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // Created with null data; rows appear only after bindEvent hands its list to the adapter.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {

            @Override
            public void onItemClick(View view, int position, AppProductInfo data) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                // These three keys must match what VipPayActivity.initView reads; any missing
                // extra there falls back to type 1, id 0 and price 0.
                intent.putExtra(VipPayActivity.VIP_TYPE, data.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, data.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, data.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(manager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        List<AppProductInfo> list = new ArrayList<>();
        {
            AppProductInfo appProductInfo = new AppProductInfo();
            appProductInfo.setId(1001);
            appProductInfo.setAppid(1291);
            appProductInfo.setProduct_name("月会员");
            appProductInfo.setVip_type(1);
            appProductInfo.setOriginal_price(18.00f);
            appProductInfo.setPrice(18.00f);
            list.add(appProductInfo);
        }

        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
