/*
 * Shows the membership products as a two-column grid of cards and starts a payment for the chosen
 * product. initView creates the presenter, adapter and grid. bindEvent uses that adapter, so
 * initView must run first. bindEvent then wires the clicks, asks the PayViewModel for the product
 * list and observes its LiveData, so each list arrives in showProductInfo. Tapping a card updates
 * both the adapter highlight and selectProductInfo, and tapping pay runs startPay, which needs a
 * product and a logged-in user before handing the order to the presenter. The presenter callbacks
 * close the loading dialog and report the outcome, and a successful payment refreshes the user
 * before the screen closes.
 */
package com.brarefen.modulepay.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.utils.AppPackageInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.adapter.AppProductAdapter;
import com.brarefen.modulepay.databinding.ActivityVipBinding;
import com.brarefen.modulepay.entity.AppProductInfo;
import com.brarefen.modulepay.model.PayViewModel;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipActivityContract.Presenter> implements VipActivityContract.View {


    /**
     * Built directly with new rather than through a ViewModelProvider, so it belongs to this
     * activity instance only.
     */
    private final PayViewModel payViewModel = new PayViewModel();

    /**
     * Type highlighted at start and matched in showProductInfo to choose the default product.
     * startPay also compares it with the user's own vip type. The adapter shows type 4 with fixed
     * text instead of a per-day price.
     */
    private int current_select_vip_type = 4;//默认检测类型
    private AppProductAdapter adapter;
    private List<AppProductInfo> productList = new ArrayList<>();
    /**
     * Stays null until a product of the default type arrives or the user taps a card, and startPay
     * refuses to pay while it is null.
     */
    private AppProductInfo selectProductInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pay_vip);
    }

    @Override
    public void initView() {

        // The presenter is created before any click can reach startPay, which calls
        // presenter.toPay.
        createPresenter(new VipActivityPresenter(this, this));

        //会员状态
        if (VTBUserVipUtil.isVip()) {
            binding.tvVipStatus.setText("已开通");
        }

        //初始化
        adapter = new AppProductAdapter(this, null, R.layout.app_product_item);
        // Two columns that fill top to bottom, so for example four products form two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvPayProduct.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each card gets 10 px on every side, so neighbouring cards end up 20 px apart.
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
                outRect.top = 10;
            }
        });
        // Sets the highlight before any data arrives, so the first list already shows the default
        // type as selected.
        adapter.setSelectType(current_select_vip_type);
        binding.rvPayProduct.setLayoutManager(gridLayoutManager);
        binding.rvPayProduct.setAdapter(adapter);

    }

    @Override
    public void bindEvent() {
        binding.tvAliPay.setOnClickListener(this);
        binding.tvPayDetail.setOnClickListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String packageName = AppPackageInfo.getPackageName(VipActivity.this);
        // The fetch is asynchronous; its result reaches appProductInfos and from there the
        // observer below.
        payViewModel.getAppProductList(this, packageName);//获取会员产品选项
        if (VTBUserVipUtil.isVip()) {
            binding.tvVipStatus.setText("已开通会员");
        }
        // observeForever is not bound to a lifecycle, so showProductInfo runs on every change
        // while the model holds this observer.
        payViewModel.appProductInfos.observeForever(new Observer<List<AppProductInfo>>() {
            @Override
            public void onChanged(List<AppProductInfo> appProductInfos) {
                showProductInfo(appProductInfos);
            }
        });
        //vip选择 选中
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo appProductInfo) {
                // The highlight moves only for a non-null item, but selectProductInfo is set
                // either way, and a null value makes startPay show an error toast.
                if (appProductInfo != null) {
                    adapter.setSelectType(appProductInfo.getVip_type());
                }
                selectProductInfo = appProductInfo;
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvAliPay) {

            // Passes 0 as the pay type, which the presenter receives unchanged.
            startPay(0);

        } else if (id == R.id.tvPayDetail) {//支付问题
            PayNoticeActivity.startActivity(this, AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);
            return;
        }
    }


    private void vipTypeSelect(int vip_type) {
        switch (vip_type) {
            case 3:

                break;
            case 2:

                break;
            default:
                break;
        }


    }


    private void startPay(int type) {

        // The product is checked before login, so a user who is not logged in still needs a loaded
        // product before the login screen opens.
        if (selectProductInfo == null) {
            showToast("获取会员信息错误");
            return;
        }
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity == null) {//登陆
            // Returns after opening login, so the user must tap pay again afterwards.
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        //判断当前用户是否含有该支付类型，已经拥有了就不需要在支付创建订单
        if (!(current_select_vip_type == UserInfoUtils.getInstance().getVipType() || current_select_vip_type < UserInfoUtils.getInstance().getVipType()) || (!UserInfoUtils.getInstance().isVip())) {

            // Reached when the user is not a member, or when the default type is above the user's
            // type. For example, user type 3 against default 4 gives 4 > 3, so an order is placed.
            // A member whose type is 4 or higher gets the toast instead.
            showLoadingDialog();
            SharedPreferencesUtil.putInt(this, "VIP_PAY", 1);

            // Takes the package name from the user module's AppPackageInfo, not the basecore one
            // used in bindEvent.
            String packageName = com.viterbibi.module_user.utils.AppPackageInfo.getPackageName(VipActivity.this);//包名
            presenter.toPay(VipActivity.this, userInfoEntity.getToken(), packageName, selectProductInfo.getId(), type);

        } else {
            showToast("您已购买该类型会员");
            return;
        }
    }


    /**
     * Linear search that returns the first product of the given type in productList, or null if
     * none matches.
     */
    private AppProductInfo getCurrentProductInfoWith(int vip_type) {

        for (AppProductInfo productInfo : productList) {
            if (productInfo.getVip_type() == vip_type) {
               return productInfo;
            }
        }
        return null;
    }


    private void showProductInfo(List<AppProductInfo> appProductInfos) {
        if (appProductInfos == null) {
            return;
        }
        // Replaces every item in the adapter with the new list.
        adapter.addAllAndClear(appProductInfos);

        // The loop does not break, so the last product of the default type wins. If none matches,
        // the earlier selection is kept.
        for (AppProductInfo productInfo : appProductInfos) {
            if (productInfo.getVip_type() == current_select_vip_type) {//判断是否是当前选中类型会员
			selectProductInfo = productInfo;//展示默认的会员
            }
        }
    }

    @Override
    public void createOrderIdFinish(boolean status) {
        // Closes the dialog opened in startPay. On success nothing more happens here, because the
        // result comes later through PayStatus.
        hideLoadingDialog();
        //会员创建完订单后
        if (!status) {

            ToastUtils.showShort("创建订单失败");
            return;
        }

    }


    @Override
    public void PayStatus(boolean status) {

        if (status) {

            ToastUtils.showShort("支付成功");
            //用户刷新
            showLoadingDialog();
            // The dialog shown above stays open until refreshPayInfo or tokenFaild hides it.
            presenter.refreshData(VipActivity.this);
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    /**
     * Does nothing; this screen closes its dialogs with hideLoadingDialog.
     */
    @Override
    public void hideLoading() {

    }


    @Override
    public void refreshPayInfo(boolean status, UserInfoEntity data) {
        // Closes the screen whatever status and data hold.
        hideLoadingDialog();
        finish();
    }

    @Override
    public void tokenFaild() {
        // Hides the dialog but leaves the screen open.
        hideLoadingDialog();
        ToastUtils.showShort("token失效，请重新登录");
    }
}
