/*
 * Reads the vip type, product id and price sent by VipActivity, shows the price, and shows a
 * loading dialog when the pay button is tapped.
 */
package com.cyrevex.diy.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.cyrevex.diy.R;
import com.cyrevex.diy.databinding.ActivityVipPayBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0.00f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        // Defaults apply when an extra is absent: type 1, id 0, price 0.00.
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0.00f);

        // Concatenation prints the float's own form, so a price of 18.00f shows as 18.0.
        binding.tvPrice.setText(price+"");
    }

    @Override
    public void bindEvent() {
        // Only tvPay is registered here, matching the single id onClickCallback checks.
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id==R.id.tvPay){
            showLoadingDialog();
        }
    }
}
